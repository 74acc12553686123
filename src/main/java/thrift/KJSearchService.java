/*
 * Defines the search process's remote calls and the server side that answers them over Thrift.
 * Processor maps each method name to a ProcessFunction, which reads that call's argument struct,
 * calls the Iface handler with its fields and writes back a result struct. search and completions
 * put their return value in a result struct's success field, while the five void methods answer
 * with empty_struct. Each *_args and *_result class is a plain struct with public fields. Its read
 * loop runs to the stop marker and skips what it does not know, and its write leaves null fields
 * off the wire.
 */
package thrift;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.TProcessor;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Thrift service of the search process. Each call's arguments travel as a struct with the
 * parameters' ids; a return value travels as field 0 ("success") of the result struct, and a void
 * method's result struct is empty.
 */
public class KJSearchService {

  /**
   * Implemented by the server's handler; a TException thrown from any method reaches the client as
   * an INTERNAL_ERROR reply instead of a result.
   */
  public interface Iface {

    /**
     * Arguments arrive as search_args.read left them: query, facets and timeRange are null when
     * the client sent none, and n and sortBy are then 0. Returning null sends a reply with no
     * success field.
     */
    public KJSearchTuple search(String query, String facets, int n, KJTimeRange timeRange, int sortBy) throws TException;

    /**
     * A null return likewise sends no success field.
     */
    public List<String> completions(String prefix) throws TException;

    /**
     * The set comes from configure_args.read, so duplicate addresses on the wire are already
     * merged; it is null when the field was missing.
     */
    public void configure(Set<String> emailAddresses) throws TException;

    /**
     * Nothing here or in Processor ties startWriting to finishWriting; each is dispatched when it
     * arrives.
     */
    public void startWriting() throws TException;

    public void finishWriting() throws TException;

    /**
     * m is null if the client sent no m field.
     */
    public void addMessage(KJMessage m) throws TException;

    public void removeMessage(String uid) throws TException;

  }

  /**
   * Reads one call, dispatches it on the method name to the handler and writes the reply with the
   * call's seqid. An unknown method, or a handler that throws, is answered with a
   * TApplicationException, and the connection stays usable.
   */
  public static class Processor implements TProcessor {
    /**
     * Lookup is a plain HashMap get on the name in the message header, so these keys must match
     * the client's method names exactly, case included.
     */
    public Processor(Iface iface)
    {
      iface_ = iface;
      processMap_.put("search", new search());
      processMap_.put("completions", new completions());
      processMap_.put("configure", new configure());
      processMap_.put("startWriting", new startWriting());
      processMap_.put("finishWriting", new finishWriting());
      processMap_.put("addMessage", new addMessage());
      processMap_.put("removeMessage", new removeMessage());
    }

    /**
     * One subclass per call: it supplies a blank argument struct to fill and turns the filled
     * arguments into a result by calling the handler.
     */
    protected static abstract class ProcessFunction<A extends TBase> {
      protected abstract A getEmptyArgsInstance();

      protected abstract TBase getResult(A args) throws TException;

      public void process(TMessage msg, TProtocol iprot, TProtocol oprot) throws TException {
        // A new instance per call matters because read keeps fields that are absent on the wire;
        // reusing one would carry an earlier call's values into this one.
        A args = getEmptyArgsInstance();
        args.read(iprot);
        // The whole request is consumed before the handler runs, so the input sits at the next
        // message whether the handler succeeds or throws.
        iprot.readMessageEnd();
        TBase result;
        try {
          result = getResult(args);
        } catch (TException e) {
          // On failure no result is written; the client gets an EXCEPTION message instead, matched
          // to its call by name and seqid.
          writeException(oprot, msg, TApplicationException.INTERNAL_ERROR, "Internal error processing " + msg.name);
          return;
        }
        // The reply echoes the request's name and seqid: a call sent with seqid 7 gets a REPLY
        // carrying seqid 7.
        oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.REPLY, msg.seqid));
        result.write(oprot);
        oprot.writeMessageEnd();
        // Flushing sends the buffered reply now instead of leaving it in the transport.
        oprot.getTransport().flush();
      }
    }

    /**
     * Shared by every ProcessFunction below; they are inner classes and reach it through the
     * enclosing Processor.
     */
    private Iface iface_;
    /**
     * Filled once in the constructor; protected, so a subclass can add or replace entries.
     */
    protected final HashMap<String,ProcessFunction> processMap_ = new HashMap<String,ProcessFunction>();

    /**
     * Handles exactly one message per call and returns true on both paths, including an unknown
     * method.
     */
    public boolean process(TProtocol iprot, TProtocol oprot) throws TException
    {
      TMessage msg = iprot.readMessageBegin();
      // A null lookup result means no handler is registered for that name.
      ProcessFunction fn = processMap_.get(msg.name);
      if (fn == null) {
        // The unread arguments are skipped as one struct, so the next message starts at the right
        // place in the stream.
        TProtocolUtil.skip(iprot, TType.STRUCT);
        iprot.readMessageEnd();
        writeException(oprot, msg, TApplicationException.UNKNOWN_METHOD, "Invalid method name: '"+msg.name+"'");
        return true;
      }
      // The ProcessFunction reads the rest of the message and writes the reply or the exception
      // itself.
      fn.process(msg, iprot, oprot);
      return true;
    }

    /**
     * Writes a TApplicationException as an EXCEPTION message under the caller's name and seqid,
     * then flushes, as a normal reply does.
     */
    private static void writeException(TProtocol oprot, TMessage msg, int type, String message) throws TException {
      oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
      new TApplicationException(type, message).write(oprot);
      oprot.writeMessageEnd();
      oprot.getTransport().flush();
    }

    /**
     * Passes the five search_args fields to the handler in parameter order and stores its return
     * in success.
     */
    private class search extends ProcessFunction<search_args> {
      protected search_args getEmptyArgsInstance() {
        return new search_args();
      }

      protected TBase getResult(search_args args) throws TException {
        search_result result = new search_result();
        // A handler returning null leaves success null, and search_result.write then omits it.
        result.success = iface_.search(args.query, args.facets, args.n, args.timeRange, args.sortBy);
        return result;
      }
    }

    /**
     * Same pattern as search, with the single prefix argument and a list result.
     */
    private class completions extends ProcessFunction<completions_args> {
      protected completions_args getEmptyArgsInstance() {
        return new completions_args();
      }

      protected TBase getResult(completions_args args) throws TException {
        completions_result result = new completions_result();
        result.success = iface_.completions(args.prefix);
        return result;
      }
    }

    /**
     * Void call: returning an empty struct still sends a REPLY, which tells the client the call
     * finished.
     */
    private class configure extends ProcessFunction<configure_args> {
      protected configure_args getEmptyArgsInstance() {
        return new configure_args();
      }

      protected TBase getResult(configure_args args) throws TException {
        iface_.configure(args.emailAddresses);
        return new empty_struct();
      }
    }

    /**
     * No arguments: empty_struct.read skips whatever struct the client sent.
     */
    private class startWriting extends ProcessFunction<empty_struct> {
      protected empty_struct getEmptyArgsInstance() {
        return new empty_struct();
      }

      protected TBase getResult(empty_struct args) throws TException {
        iface_.startWriting();
        return new empty_struct();
      }
    }

    private class finishWriting extends ProcessFunction<empty_struct> {
      protected empty_struct getEmptyArgsInstance() {
        return new empty_struct();
      }

      protected TBase getResult(empty_struct args) throws TException {
        iface_.finishWriting();
        return new empty_struct();
      }
    }

    /**
     * The message struct is passed to the handler as read, possibly null.
     */
    private class addMessage extends ProcessFunction<addMessage_args> {
      protected addMessage_args getEmptyArgsInstance() {
        return new addMessage_args();
      }

      protected TBase getResult(addMessage_args args) throws TException {
        iface_.addMessage(args.m);
        return new empty_struct();
      }
    }

    /**
     * uid may be null when the client sent none.
     */
    private class removeMessage extends ProcessFunction<removeMessage_args> {
      protected removeMessage_args getEmptyArgsInstance() {
        return new removeMessage_args();
      }

      protected TBase getResult(removeMessage_args args) throws TException {
        iface_.removeMessage(args.uid);
        return new empty_struct();
      }
    }

  }

  /**
   * A struct with no fields: the arguments of startWriting and finishWriting, and the result of
   * every void method. Any field that arrives is skipped.
   */
  public static class empty_struct implements TBase, Serializable {
    /**
     * Name passed to writeStructBegin; write follows it directly with the stop marker.
     */
    private static final TStruct STRUCT_DESC = new TStruct("empty_struct");

    public empty_struct deepCopy() {
      return new empty_struct();
    }

    /**
     * Skips the entire incoming struct, fields and stop marker included, so a client may send
     * fields here without breaking the read.
     */
    public void read(TProtocol iprot) throws TException {
      TProtocolUtil.skip(iprot, TType.STRUCT);
    }

    /**
     * Begin, stop and end: the smallest valid struct.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Arguments of search: query, facets and timeRange use null for unset, while the primitives n
   * and sortBy are tracked by bits in __isset_bit_vector.
   */
  public static class search_args implements TBase, Serializable {
    private static final TStruct STRUCT_DESC = new TStruct("search_args");

    private static final TField QUERY_FIELD_DESC = new TField("query", TType.STRING, (short)1);
    private static final TField FACETS_FIELD_DESC = new TField("facets", TType.STRING, (short)2);
    private static final TField N_FIELD_DESC = new TField("n", TType.I32, (short)3);
    private static final TField TIME_RANGE_FIELD_DESC = new TField("timeRange", TType.STRUCT, (short)4);
    private static final TField SORT_BY_FIELD_DESC = new TField("sortBy", TType.I32, (short)5);

    public String query;
    public String facets;
    public int n;
    /**
     * Nested struct; null when the client sent no time range.
     */
    public KJTimeRange timeRange;
    public int sortBy;

    // field ids
    public static final int QUERY = 1;
    public static final int FACETS = 2;
    public static final int N = 3;
    public static final int TIMERANGE = 4;
    public static final int SORTBY = 5;

    // isset id assignments
    private static final int __N_ISSET_ID = 0;
    private static final int __SORTBY_ISSET_ID = 1;
    /**
     * Bit 0 tracks n and bit 1 tracks sortBy; the BitSet is sized for those two.
     */
    private BitSet __isset_bit_vector = new BitSet(2);

    public static final Map<Integer, FieldMetaData> metaDataMap;
    static {
      Map<Integer, FieldMetaData> tmpMap = new HashMap<Integer, FieldMetaData>();
      tmpMap.put(QUERY, new FieldMetaData("query", TFieldRequirementType.DEFAULT,
          new FieldValueMetaData(TType.STRING)));
      tmpMap.put(FACETS, new FieldMetaData("facets", TFieldRequirementType.DEFAULT,
          new FieldValueMetaData(TType.STRING)));
      tmpMap.put(N, new FieldMetaData("n", TFieldRequirementType.DEFAULT,
          new FieldValueMetaData(TType.I32)));
      tmpMap.put(TIMERANGE, new FieldMetaData("timeRange", TFieldRequirementType.DEFAULT,
          new StructMetaData(TType.STRUCT, KJTimeRange.class)));
      tmpMap.put(SORTBY, new FieldMetaData("sortBy", TFieldRequirementType.DEFAULT,
          new FieldValueMetaData(TType.I32)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
    }

    static {
      FieldMetaData.addStructMetaDataMap(search_args.class, metaDataMap);
    }

    public search_args() {
    }

    public search_args(
      String query,
      String facets,
      int n,
      KJTimeRange timeRange,
      int sortBy)
    {
      this();
      this.query = query;
      this.facets = facets;
      this.n = n;
      // Marked set even when 0 is passed, as sortBy is below.
      __isset_bit_vector.set(__N_ISSET_ID, true);
      this.timeRange = timeRange;
      this.sortBy = sortBy;
      __isset_bit_vector.set(__SORTBY_ISSET_ID, true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public search_args(search_args other) {
      // Clearing first makes the copied bits exactly other's.
      __isset_bit_vector.clear();
      __isset_bit_vector.or(other.__isset_bit_vector);
      // Strings are immutable, so sharing them is enough; timeRange instead gets its own
      // KJTimeRange through that class's copy constructor.
      this.query = other.query;
      this.facets = other.facets;
      this.n = other.n;
      if (other.timeRange != null) {
        this.timeRange = new KJTimeRange(other.timeRange);
      }
      this.sortBy = other.sortBy;
    }

    public search_args deepCopy() {
      return new search_args(this);
    }

    /**
     * Fields can come in any order, and a missing one keeps this object's current value; for that
     * reason Processor reads into a fresh instance.
     */
    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          case QUERY:
            if (field.type == TType.STRING) {
              this.query = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case FACETS:
            if (field.type == TType.STRING) {
              this.facets = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case N:
            if (field.type == TType.I32) {
              this.n = iprot.readI32();
              // Records that n came over the wire, since its value alone would not show that.
              __isset_bit_vector.set(__N_ISSET_ID, true);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case TIMERANGE:
            if (field.type == TType.STRUCT) {
              // The nested struct reads itself from the same protocol, through its own stop
              // marker, before this loop reads the next field header.
              this.timeRange = new KJTimeRange();
              this.timeRange.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case SORTBY:
            if (field.type == TType.I32) {
              this.sortBy = iprot.readI32();
              __isset_bit_vector.set(__SORTBY_ISSET_ID, true);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      // Null strings are left off, so the server reads them as null.
      if (this.query != null) {
        oprot.writeFieldBegin(QUERY_FIELD_DESC);
        oprot.writeString(this.query);
        oprot.writeFieldEnd();
      }
      if (this.facets != null) {
        oprot.writeFieldBegin(FACETS_FIELD_DESC);
        oprot.writeString(this.facets);
        oprot.writeFieldEnd();
      }
      // n and sortBy are always written, 0 when never set, so the reading side always marks them
      // set.
      oprot.writeFieldBegin(N_FIELD_DESC);
      oprot.writeI32(this.n);
      oprot.writeFieldEnd();
      if (this.timeRange != null) {
        oprot.writeFieldBegin(TIME_RANGE_FIELD_DESC);
        // The nested struct writes its own begin, fields and stop inside this field.
        this.timeRange.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SORT_BY_FIELD_DESC);
      oprot.writeI32(this.sortBy);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class search_result implements TBase, Serializable {
    private static final TStruct STRUCT_DESC = new TStruct("search_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);

    /**
     * Set by the Processor from the handler's return value; null when that return is null.
     */
    public KJSearchTuple success;

    // field ids
    public static final int SUCCESS = 0;

    public static final Map<Integer, FieldMetaData> metaDataMap;
    static {
      Map<Integer, FieldMetaData> tmpMap = new HashMap<Integer, FieldMetaData>();
      tmpMap.put(SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT,
          new StructMetaData(TType.STRUCT, KJSearchTuple.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
    }

    static {
      FieldMetaData.addStructMetaDataMap(search_result.class, metaDataMap);
    }

    public search_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public search_result(search_result other) {
      if (other.success != null) {
        // A new KJSearchTuple made by that class's copy constructor, so the copy does not share
        // the original's tuple object.
        this.success = new KJSearchTuple(other.success);
      }
    }

    public search_result deepCopy() {
      return new search_result(this);
    }

    /**
     * On the client side, success stays null when the reply lacks it or carries it with another
     * type.
     */
    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          case SUCCESS:
            if (field.type == TType.STRUCT) {
              // A fresh tuple reads its nested struct, up to its own stop marker, from the same
              // protocol.
              this.success = new KJSearchTuple();
              this.success.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * A null success is left out, so the caller sees no result.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Arguments of completions: one prefix string at id 1, null when unset.
   */
  public static class completions_args implements TBase, Serializable {
    private static final TStruct STRUCT_DESC = new TStruct("completions_args");

    private static final TField PREFIX_FIELD_DESC = new TField("prefix", TType.STRING, (short)1);

    public String prefix;

    // field ids
    public static final int PREFIX = 1;

    public static final Map<Integer, FieldMetaData> metaDataMap;
    static {
      Map<Integer, FieldMetaData> tmpMap = new HashMap<Integer, FieldMetaData>();
      tmpMap.put(PREFIX, new FieldMetaData("prefix", TFieldRequirementType.DEFAULT,
          new FieldValueMetaData(TType.STRING)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
    }

    static {
      FieldMetaData.addStructMetaDataMap(completions_args.class, metaDataMap);
    }

    public completions_args() {
    }

    public completions_args(
      String prefix)
    {
      this();
      this.prefix = prefix;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public completions_args(completions_args other) {
      // Sharing the immutable string is a full copy.
      this.prefix = other.prefix;
    }

    public completions_args deepCopy() {
      return new completions_args(this);
    }

    /**
     * Reads the prefix; any other id, or id 1 with a non-string type, is skipped.
     */
    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          case PREFIX:
            if (field.type == TType.STRING) {
              this.prefix = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      // A null prefix is left off, so the server's handler receives null.
      if (this.prefix != null) {
        oprot.writeFieldBegin(PREFIX_FIELD_DESC);
        oprot.writeString(this.prefix);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class completions_result implements TBase, Serializable {
    private static final TStruct STRUCT_DESC = new TStruct("completions_result");

    private static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short)0);

    /**
     * Return value of completions; null both before a reply is read and when the server returned
     * null.
     */
    public List<String> success;

    // field ids
    public static final int SUCCESS = 0;

    public static final Map<Integer, FieldMetaData> metaDataMap;
    static {
      Map<Integer, FieldMetaData> tmpMap = new HashMap<Integer, FieldMetaData>();
      tmpMap.put(SUCCESS, new FieldMetaData("success", TFieldRequirementType.DEFAULT,
          new ListMetaData(TType.LIST,
              new FieldValueMetaData(TType.STRING))));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
    }

    static {
      FieldMetaData.addStructMetaDataMap(completions_result.class, metaDataMap);
    }

    public completions_result() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public completions_result(completions_result other) {
      if (other.success != null) {
        // A new ArrayList, so adding to or removing from one list leaves the other intact; the
        // strings are shared, being immutable.
        this.success = new ArrayList<String>(other.success);
      }
    }

    public completions_result deepCopy() {
      return new completions_result(this);
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          case SUCCESS:
            // A success field that is not a list is skipped, which leaves success null on a fresh
            // result.
            if (field.type == TType.LIST) {
              {
                // The list header announces the element type and count; the loop reads exactly
                // that many strings.
                TList _list0 = iprot.readListBegin();
                // Pre-sized to the announced count and filled in wire order, so ["ab", "abc"]
                // reads back in that order.
                this.success = new ArrayList<String>(_list0.size);
                for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                {
                  String _elem2;
                  _elem2 = iprot.readString();
                  this.success.add(_elem2);
                }
                iprot.readListEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * A null success is left out, so the caller sees no result.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        {
          // The count in the header is taken from size() just before the loop writes every
          // element, so it matches what the reader will find.
          oprot.writeListBegin(new TList(TType.STRING, this.success.size()));
          for (String _iter3 : this.success)
          {
            oprot.writeString(_iter3);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class configure_args implements TBase, Serializable {
    private static final TStruct STRUCT_DESC = new TStruct("configure_args");

    private static final TField EMAIL_ADDRESSES_FIELD_DESC = new TField("emailAddresses", TType.SET, (short)1);

    /**
     * Null when unset; being a set, it holds each address at most once.
     */
    public Set<String> emailAddresses;

    // field ids
    public static final int EMAILADDRESSES = 1;

    public static final Map<Integer, FieldMetaData> metaDataMap;
    static {
      Map<Integer, FieldMetaData> tmpMap = new HashMap<Integer, FieldMetaData>();
      tmpMap.put(EMAILADDRESSES, new FieldMetaData("emailAddresses", TFieldRequirementType.DEFAULT,
          new SetMetaData(TType.SET,
              new FieldValueMetaData(TType.STRING))));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
    }

    static {
      FieldMetaData.addStructMetaDataMap(configure_args.class, metaDataMap);
    }

    public configure_args() {
    }

    public configure_args(
      Set<String> emailAddresses)
    {
      this();
      this.emailAddresses = emailAddresses;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public configure_args(configure_args other) {
      if (other.emailAddresses != null) {
        // A new HashSet, so the copy and the original can change independently.
        this.emailAddresses = new HashSet<String>(other.emailAddresses);
      }
    }

    public configure_args deepCopy() {
      return new configure_args(this);
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          case EMAILADDRESSES:
            // A field with id 1 but another type is skipped, which leaves emailAddresses as it
            // was.
            if (field.type == TType.SET) {
              {
                TSet _set4 = iprot.readSetBegin();
                // A capacity of twice the announced size keeps the set under HashSet's default
                // 0.75 load factor while filling: 10 addresses give capacity 20, room for at least
                // 15 before it grows.
                this.emailAddresses = new HashSet<String>(2*_set4.size);
                for (int _i5 = 0; _i5 < _set4.size; ++_i5)
                {
                  String _elem6;
                  _elem6 = iprot.readString();
                  // add drops a repeated string, so the set can end up smaller than the announced
                  // count.
                  this.emailAddresses.add(_elem6);
                }
                iprot.readSetEnd();
              }
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      // A null set is left off; an empty set is still written, with a count of 0.
      if (this.emailAddresses != null) {
        oprot.writeFieldBegin(EMAIL_ADDRESSES_FIELD_DESC);
        {
          // HashSet iteration order is unspecified, so addresses go out in no fixed order; the
          // reader puts them back in a set, where order does not matter.
          oprot.writeSetBegin(new TSet(TType.STRING, this.emailAddresses.size()));
          for (String _iter7 : this.emailAddresses)
          {
            oprot.writeString(_iter7);
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class addMessage_args implements TBase, Serializable {
    private static final TStruct STRUCT_DESC = new TStruct("addMessage_args");

    private static final TField M_FIELD_DESC = new TField("m", TType.STRUCT, (short)1);

    /**
     * Null when unset; the handler receives it as read.
     */
    public KJMessage m;

    // field ids
    public static final int M = 1;

    public static final Map<Integer, FieldMetaData> metaDataMap;
    static {
      Map<Integer, FieldMetaData> tmpMap = new HashMap<Integer, FieldMetaData>();
      tmpMap.put(M, new FieldMetaData("m", TFieldRequirementType.DEFAULT,
          new StructMetaData(TType.STRUCT, KJMessage.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
    }

    static {
      FieldMetaData.addStructMetaDataMap(addMessage_args.class, metaDataMap);
    }

    public addMessage_args() {
    }

    public addMessage_args(
      KJMessage m)
    {
      this();
      this.m = m;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public addMessage_args(addMessage_args other) {
      if (other.m != null) {
        // A new KJMessage made by that class's copy constructor, not a shared reference.
        this.m = new KJMessage(other.m);
      }
    }

    public addMessage_args deepCopy() {
      return new addMessage_args(this);
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          case M:
            if (field.type == TType.STRUCT) {
              // A fresh KJMessage reads the nested struct, through its own stop marker, from the
              // same protocol.
              this.m = new KJMessage();
              this.m.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      // m is written as a nested struct and left off when null.
      if (this.m != null) {
        oprot.writeFieldBegin(M_FIELD_DESC);
        this.m.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class removeMessage_args implements TBase, Serializable {
    private static final TStruct STRUCT_DESC = new TStruct("removeMessage_args");

    private static final TField UID_FIELD_DESC = new TField("uid", TType.STRING, (short)1);

    /**
     * The only argument of removeMessage; null when unset.
     */
    public String uid;

    // field ids
    public static final int UID = 1;

    public static final Map<Integer, FieldMetaData> metaDataMap;
    static {
      Map<Integer, FieldMetaData> tmpMap = new HashMap<Integer, FieldMetaData>();
      tmpMap.put(UID, new FieldMetaData("uid", TFieldRequirementType.DEFAULT,
          new FieldValueMetaData(TType.STRING)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
    }

    static {
      FieldMetaData.addStructMetaDataMap(removeMessage_args.class, metaDataMap);
    }

    public removeMessage_args() {
    }

    public removeMessage_args(
      String uid)
    {
      this();
      this.uid = uid;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public removeMessage_args(removeMessage_args other) {
      this.uid = other.uid;
    }

    public removeMessage_args deepCopy() {
      return new removeMessage_args(this);
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id) {
          case UID:
            if (field.type == TType.STRING) {
              this.uid = iprot.readString();
            } else { 
              // A uid sent with another type is skipped, which leaves uid as it was.
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, field.type);
            break;
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      // A null uid is left off, so the server's handler receives null.
      if (this.uid != null) {
        oprot.writeFieldBegin(UID_FIELD_DESC);
        oprot.writeString(this.uid);
        oprot.writeFieldEnd();
      }
      // The stop marker closes the struct whether or not uid was written, so an args struct with
      // no fields is still valid.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
