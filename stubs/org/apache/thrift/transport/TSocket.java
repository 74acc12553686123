/* Stand-in for the Thrift Java runtime (0.2-era API), written for this project: no registry serves that runtime. */
package org.apache.thrift.transport;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A buffered transport over a connected socket. Writes stay in the buffer until flush.
 */
public class TSocket extends TTransport {
  private final Socket socket;
  private final InputStream in;
  private final OutputStream out;

  public TSocket(Socket socket) throws TTransportException {
    this.socket = socket;
    try {
      in = new BufferedInputStream(socket.getInputStream());
      out = new BufferedOutputStream(socket.getOutputStream());
    } catch (IOException e) {
      close();
      throw new TTransportException("Cannot open socket streams", e);
    }
  }

  public void readAll(byte[] buf, int off, int len) throws TTransportException {
    try {
      for (int got = 0; got < len; ) {
        int ret = in.read(buf, off + got, len - got);
        if (ret < 0) {
          throw new TTransportException("End of stream");
        }
        got += ret;
      }
    } catch (IOException e) {
      throw new TTransportException("Cannot read from socket", e);
    }
  }

  public void write(byte[] buf, int off, int len) throws TTransportException {
    try {
      out.write(buf, off, len);
    } catch (IOException e) {
      throw new TTransportException("Cannot write to socket", e);
    }
  }

  public void flush() throws TTransportException {
    try {
      out.flush();
    } catch (IOException e) {
      throw new TTransportException("Cannot flush socket", e);
    }
  }

  public void close() {
    try {
      socket.close();
    } catch (IOException e) {
      // Nothing more can be done with a socket that fails to close.
    }
  }
}
