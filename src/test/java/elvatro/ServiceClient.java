package elvatro;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;
import org.apache.thrift.transport.TSocket;
import org.junit.Assert;

import thrift.KJAddress;
import thrift.KJMessage;
import thrift.KJSearchService;
import thrift.KJSearchTuple;
import thrift.KJTimeRange;

/**
 * Test client: calls the service over the binary protocol on one connection, as the mail client
 * does, and checks each reply's seqid.
 */
public class ServiceClient {
    public static final KJTimeRange ANY_TIME = new KJTimeRange(0, 0);

    public final int port;
    private final TProtocol prot;
    private int seqid = 0;

    public ServiceClient(int port) throws Exception {
        this.port = port;
        prot = new TBinaryProtocol(new TSocket(new Socket("localhost", port)));
    }

    /**
     * Serves a SearchService over indexRoot as SearchService.main wires it, on a free localhost
     * port, with this process as the parent, and connects to it.
     */
    public static ServiceClient start(String indexRoot) throws Exception {
        SearchService handler = new SearchService(indexRoot, (int) ProcessHandle.current().pid());
        ServerSocket socket = new ServerSocket(0, 0, InetAddress.getByName("localhost"));
        TThreadPoolServer server = new TThreadPoolServer(new KJSearchService.Processor(handler), new TServerSocket(socket));
        Thread serving = new Thread(server::serve);
        serving.setDaemon(true);
        serving.start();
        return new ServiceClient(socket.getLocalPort());
    }

    /**
     * Sends one call, reads a REPLY into result and returns the reply's type; an EXCEPTION reply is
     * read past.
     */
    public byte call(String method, TBase args, TBase result) throws TException {
        prot.writeMessageBegin(new TMessage(method, TMessageType.CALL, ++seqid));
        args.write(prot);
        prot.writeMessageEnd();
        prot.getTransport().flush();
        TMessage reply = prot.readMessageBegin();
        Assert.assertEquals(seqid, reply.seqid);
        if (reply.type == TMessageType.EXCEPTION) {
            TProtocolUtil.skip(prot, TType.STRUCT);
        } else {
            result.read(prot);
        }
        prot.readMessageEnd();
        return reply.type;
    }

    /**
     * Returns null when the reply holds no result.
     */
    public KJSearchTuple search(String query, String facets, int n, KJTimeRange range, int sortBy) throws TException {
        KJSearchService.search_result result = new KJSearchService.search_result();
        call("search", new KJSearchService.search_args(query, facets, n, range, sortBy), result);
        return result.success;
    }

    public KJSearchTuple search(String query) throws TException {
        return search(query, "", 10, ANY_TIME, 0);
    }

    public List<String> completions(String prefix) throws TException {
        KJSearchService.completions_result result = new KJSearchService.completions_result();
        call("completions", new KJSearchService.completions_args(prefix), result);
        return result.success;
    }

    public void callVoid(String method, TBase args) throws TException {
        Assert.assertEquals(TMessageType.REPLY, call(method, args, new KJSearchService.empty_struct()));
    }

    /**
     * One writing session: startWriting, the adds, then finishWriting.
     */
    public void index(KJMessage... messages) throws TException {
        callVoid("startWriting", new KJSearchService.empty_struct());
        for (KJMessage m : messages) {
            callVoid("addMessage", new KJSearchService.addMessage_args(m));
        }
        callVoid("finishWriting", new KJSearchService.empty_struct());
    }

    public void configure(Set<String> emailAddresses) throws TException {
        callVoid("configure", new KJSearchService.configure_args(emailAddresses));
    }

    /**
     * A message in INBOX of account "work", from the first address to the others, with no cc, bcc,
     * flags or attachments.
     */
    public static KJMessage message(String uid, String subject, String body, double dateSent, KJAddress from, KJAddress... to) {
        return new KJMessage(body, subject, uid, "INBOX", false, false, false, false, false,
                             CollectionUtils.list(new KJAddress[] { from }), CollectionUtils.list(to),
                             new LinkedList<KJAddress>(), new LinkedList<KJAddress>(), "/mail/" + uid, "work",
                             new LinkedList<String>(), dateSent);
    }

    /**
     * One value per result, in the results' order.
     */
    public static <T> List<T> each(KJSearchTuple tuple, Function<KJMessage, T> value) {
        List<T> values = new LinkedList<T>();
        for (KJMessage m : tuple.getResults()) {
            values.add(value.apply(m));
        }
        return values;
    }
}
