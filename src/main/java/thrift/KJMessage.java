/*
 * Holds one message record of seventeen fields and moves it to and from a Thrift TProtocol: text
 * fields, five boolean flags, four lists of KJAddress structs, a list of attachment strings and a
 * double named dateSent. Each field has three parts that must agree: an int id constant, a TField
 * descriptor and a metaDataMap entry. read dispatches incoming field ids against the int
 * constants, and write emits the descriptors in ascending id order. Reference fields count as set
 * when they are non-null. The five booleans and dateSent keep presence in a shared BitSet that
 * their setters, read and the full constructor switch on. Copying, equality, ordering and toString
 * all walk the fields in that same id order.
 */
package thrift;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class KJMessage implements TBase, Serializable, Cloneable, Comparable<KJMessage> {
    /**
     * Struct descriptor passed to writeStructBegin at the start of write; read does not consult
     * it.
     */
    private static final TStruct STRUCT_DESC = new TStruct("KJMessage");

    /**
     * Each descriptor pairs a field name with its wire type and short id, and write hands it to
     * writeFieldBegin. The id and type must match the int constant and the type test in read; if
     * they disagree, read skips the field.
     */
    private static final TField CONTENT_FIELD_DESC = new TField("content", TType.STRING, (short)1);
    private static final TField SUBJECT_FIELD_DESC = new TField("subject", TType.STRING, (short)2);
    private static final TField UID_FIELD_DESC = new TField("uid", TType.STRING, (short)3);
    private static final TField PATH_FIELD_DESC = new TField("path", TType.STRING, (short)4);
    /**
     * The five flag fields travel as BOOL. Unlike the strings, write emits them whether or not
     * their presence bits are on.
     */
    private static final TField READ_FIELD_DESC = new TField("read", TType.BOOL, (short)5);
    private static final TField DELETED_FIELD_DESC = new TField("deleted", TType.BOOL, (short)6);
    private static final TField ANSWERED_FIELD_DESC = new TField("answered", TType.BOOL, (short)7);
    private static final TField FLAGGED_FIELD_DESC = new TField("flagged", TType.BOOL, (short)8);
    private static final TField FORWARDED_FIELD_DESC = new TField("forwarded", TType.BOOL, (short)9);
    /**
     * The four address lists are declared as LIST only. The element type, STRUCT, is given
     * separately in the TList header that write builds.
     */
    private static final TField FROM_FIELD_DESC = new TField("from", TType.LIST, (short)10);
    private static final TField TO_FIELD_DESC = new TField("to", TType.LIST, (short)11);
    private static final TField CC_FIELD_DESC = new TField("cc", TType.LIST, (short)12);
    private static final TField BCC_FIELD_DESC = new TField("bcc", TType.LIST, (short)13);
    private static final TField SYSTEM_PATH_FIELD_DESC = new TField("systemPath", TType.STRING, (short)14);
    private static final TField ACCOUNT_DIR_FIELD_DESC = new TField("accountDir", TType.STRING, (short)15);
    private static final TField ATTACHMENTS_FIELD_DESC = new TField("attachments", TType.LIST, (short)16);
    /**
     * dateSent has the highest id, 17, so write sends it last, just before the stop marker.
     */
    private static final TField DATE_SENT_FIELD_DESC = new TField("dateSent", TType.DOUBLE, (short)17);

    /**
     * Public fields may be assigned directly. For a string or list, presence simply follows null.
     * For a boolean or dateSent, a direct assignment skips the setter and leaves that field's
     * presence bit as it was.
     */
    public String content;
    public String subject;
    public String uid;
    public String path;
    public boolean read;
    public boolean deleted;
    public boolean answered;
    public boolean flagged;
    public boolean forwarded;
    /**
     * Address lists hold KJAddress structs. read always fills them with fresh ArrayList instances,
     * while setters and the full constructor keep whatever list object the caller passes.
     */
    public List<KJAddress> from;
    public List<KJAddress> to;
    public List<KJAddress> cc;
    public List<KJAddress> bcc;
    public String systemPath;
    public String accountDir;
    /**
     * Attachment entries are plain strings, read and written one by one with readString and
     * writeString.
     */
    public List<String> attachments;
    /**
     * A primitive cannot be null, so its presence lives in bit 5 of __isset_bit_vector; the value
     * defaults to 0.0 until assigned.
     */
    public double dateSent;

    // field ids
    public static final int CONTENT = 1;
    public static final int SUBJECT = 2;
    public static final int UID = 3;
    public static final int PATH = 4;
    public static final int READ = 5;
    public static final int DELETED = 6;
    public static final int ANSWERED = 7;
    public static final int FLAGGED = 8;
    public static final int FORWARDED = 9;
    /**
     * These int ids must equal the short ids in the TField descriptors. read, setFieldValue,
     * getFieldValue and isSet all switch on them, and metaDataMap is keyed by them.
     */
    public static final int FROM = 10;
    public static final int TO = 11;
    public static final int CC = 12;
    public static final int BCC = 13;
    public static final int SYSTEMPATH = 14;
    public static final int ACCOUNTDIR = 15;
    public static final int ATTACHMENTS = 16;
    public static final int DATESENT = 17;

    /**
     * Bit positions in __isset_bit_vector for the six primitive fields, which cannot use null to
     * mean unset. Indices 0 through 5 fit the initial size of the BitSet below.
     */
    private static final int __READ_ISSET_ID = 0;
    private static final int __DELETED_ISSET_ID = 1;
    private static final int __ANSWERED_ISSET_ID = 2;
    private static final int __FLAGGED_ISSET_ID = 3;
    private static final int __FORWARDED_ISSET_ID = 4;
    private static final int __DATESENT_ISSET_ID = 5;
    /**
     * All bits start clear. A default-constructed message therefore reports every flag and
     * dateSent as unset, even though their values already read as false and 0.0.
     */
    private BitSet __isset_bit_vector = new BitSet(6);

    /**
     * Field metadata keyed by the int ids, filled in an instance initializer of an anonymous
     * HashMap and then wrapped read-only. Any attempt to put into metaDataMap afterwards throws
     * UnsupportedOperationException.
     */
    public static final Map<Integer, FieldMetaData> metaDataMap = Collections.unmodifiableMap(new HashMap<Integer, FieldMetaData>() {{
        // Every field is registered with the DEFAULT requirement, which matches write sending
        // strings and lists only when non-null, and read accepting any subset of fields.
        put(CONTENT, new FieldMetaData("content", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.STRING)));
        put(SUBJECT, new FieldMetaData("subject", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.STRING)));
        put(UID, new FieldMetaData("uid", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.STRING)));
        put(PATH, new FieldMetaData("path", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.STRING)));
        put(READ, new FieldMetaData("read", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.BOOL)));
        put(DELETED, new FieldMetaData("deleted", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.BOOL)));
        put(ANSWERED, new FieldMetaData("answered", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.BOOL)));
        put(FLAGGED, new FieldMetaData("flagged", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.BOOL)));
        put(FORWARDED, new FieldMetaData("forwarded", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.BOOL)));
        // List fields record both the container type and the element description; here the
        // elements are KJAddress structs.
        put(FROM, new FieldMetaData("from", TFieldRequirementType.DEFAULT, 
            new ListMetaData(TType.LIST, 
                new StructMetaData(TType.STRUCT, KJAddress.class))));
        put(TO, new FieldMetaData("to", TFieldRequirementType.DEFAULT, 
            new ListMetaData(TType.LIST, 
                new StructMetaData(TType.STRUCT, KJAddress.class))));
        put(CC, new FieldMetaData("cc", TFieldRequirementType.DEFAULT, 
            new ListMetaData(TType.LIST, 
                new StructMetaData(TType.STRUCT, KJAddress.class))));
        put(BCC, new FieldMetaData("bcc", TFieldRequirementType.DEFAULT, 
            new ListMetaData(TType.LIST, 
                new StructMetaData(TType.STRUCT, KJAddress.class))));
        put(SYSTEMPATH, new FieldMetaData("systemPath", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.STRING)));
        put(ACCOUNTDIR, new FieldMetaData("accountDir", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.STRING)));
        // attachments is described as a list whose elements are plain STRING values rather than
        // structs.
        put(ATTACHMENTS, new FieldMetaData("attachments", TFieldRequirementType.DEFAULT, 
            new ListMetaData(TType.LIST, 
                new FieldValueMetaData(TType.STRING))));
        put(DATESENT, new FieldMetaData("dateSent", TFieldRequirementType.DEFAULT, 
            new FieldValueMetaData(TType.DOUBLE)));
    }});

    static {
        // Registers metaDataMap with the Thrift library under this class when the class is first
        // initialised, so library code can look up the field descriptions by class.
        FieldMetaData.addStructMetaDataMap(KJMessage.class, metaDataMap);
    }

    /**
     * Leaves every reference field null and every presence bit clear, so isSet reports false for
     * all seventeen ids.
     */
    public KJMessage() {
    }

    /**
     * Takes all seventeen values in id order and marks each of the six primitive fields as
     * present. The strings and lists count as present only when the passed value is non-null.
     */
    public KJMessage(
        String content,
        String subject,
        String uid,
        String path,
        boolean read,
        boolean deleted,
        boolean answered,
        boolean flagged,
        boolean forwarded,
        List<KJAddress> from,
        List<KJAddress> to,
        List<KJAddress> cc,
        List<KJAddress> bcc,
        String systemPath,
        String accountDir,
        List<String> attachments,
        double dateSent)
    {
        this();
        this.content = content;
        this.subject = subject;
        this.uid = uid;
        this.path = path;
        this.read = read;
        // Each flag assignment is paired with its presence bit, so isSetRead and the other checks
        // return true even when the value passed is false.
        setReadIsSet(true);
        this.deleted = deleted;
        setDeletedIsSet(true);
        this.answered = answered;
        setAnsweredIsSet(true);
        this.flagged = flagged;
        setFlaggedIsSet(true);
        this.forwarded = forwarded;
        setForwardedIsSet(true);
        // The lists are stored as the given references. Later changes the caller makes to those
        // lists show up in this message.
        this.from = from;
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.systemPath = systemPath;
        this.accountDir = accountDir;
        this.attachments = attachments;
        this.dateSent = dateSent;
        setDateSentIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public KJMessage(KJMessage other) {
        // Clearing and then OR-ing copies the other message's presence bits exactly. Without the
        // clear, bits set by field initializers could survive; here they start clear in any case.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Strings are immutable, so sharing the reference is enough for a deep copy. A null field
        // in other stays null here.
        if (other.isSetContent()) {
            this.content = other.content;
        }
        if (other.isSetSubject()) {
            this.subject = other.subject;
        }
        if (other.isSetUid()) {
            this.uid = other.uid;
        }
        if (other.isSetPath()) {
            this.path = other.path;
        }
        // Primitive values are copied unconditionally. Their presence was already carried over
        // with the bit vector above.
        this.read = other.read;
        this.deleted = other.deleted;
        this.answered = other.answered;
        this.flagged = other.flagged;
        this.forwarded = other.forwarded;
        if (other.isSetFrom()) {
            // A new ArrayList is built, and each element goes through KJAddress's copy
            // constructor. Adding to or removing from either message's list afterwards leaves the
            // other untouched.
            List<KJAddress> __this__from = new ArrayList<KJAddress>();
            for (KJAddress other_element : other.from) {
                __this__from.add(new KJAddress(other_element));
            }
            this.from = __this__from;
        }
        if (other.isSetTo()) {
            List<KJAddress> __this__to = new ArrayList<KJAddress>();
            for (KJAddress other_element : other.to) {
                __this__to.add(new KJAddress(other_element));
            }
            this.to = __this__to;
        }
        if (other.isSetCc()) {
            List<KJAddress> __this__cc = new ArrayList<KJAddress>();
            for (KJAddress other_element : other.cc) {
                __this__cc.add(new KJAddress(other_element));
            }
            this.cc = __this__cc;
        }
        if (other.isSetBcc()) {
            List<KJAddress> __this__bcc = new ArrayList<KJAddress>();
            for (KJAddress other_element : other.bcc) {
                __this__bcc.add(new KJAddress(other_element));
            }
            this.bcc = __this__bcc;
        }
        if (other.isSetSystemPath()) {
            this.systemPath = other.systemPath;
        }
        if (other.isSetAccountDir()) {
            this.accountDir = other.accountDir;
        }
        // The attachments list is rebuilt element by element. The String references are shared,
        // which is safe because strings cannot change.
        if (other.isSetAttachments()) {
            List<String> __this__attachments = new ArrayList<String>();
            for (String other_element : other.attachments) {
                __this__attachments.add(other_element);
            }
            this.attachments = __this__attachments;
        }
        this.dateSent = other.dateSent;
    }

    @Override
    public KJMessage deepCopy() {
        return new KJMessage(this);
    }

    @Override
    @Deprecated
    public KJMessage clone() {
        return new KJMessage(this);
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Returns this so setters can be chained, for example new
     * KJMessage().setSubject("Hi").setRead(true). Passing null here has the same effect as
     * unsetContent.
     */
    public KJMessage setContent(String content) {
        this.content = content;
        return this;
    }

    public void unsetContent() {
        this.content = null;
    }

    // Returns true if field content is set (has been assigned a value) and false otherwise
    public boolean isSetContent() {
        return this.content != null;
    }

    /**
     * For reference fields, presence exists only as non-null. Passing false nulls the field, and
     * passing true changes nothing because there is no value to invent.
     */
    public void setContentIsSet(boolean value) {
        if (!value) {
            this.content = null;
        }
    }

    public String getSubject() {
        return this.subject;
    }

    /**
     * Like the other string setters, it stores the reference and returns this for chaining. A null
     * argument leaves subject unset.
     */
    public KJMessage setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public void unsetSubject() {
        this.subject = null;
    }

    // Returns true if field subject is set (has been assigned a value) and false otherwise
    public boolean isSetSubject() {
        return this.subject != null;
    }

    /**
     * Only false has an effect: it drops the subject to null.
     */
    public void setSubjectIsSet(boolean value) {
        if (!value) {
            this.subject = null;
        }
    }

    public String getUid() {
        return this.uid;
    }

    /**
     * The uid is stored as given with no format check; any string, including an empty one, counts
     * as set.
     */
    public KJMessage setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public void unsetUid() {
        this.uid = null;
    }

    // Returns true if field uid is set (has been assigned a value) and false otherwise
    public boolean isSetUid() {
        return this.uid != null;
    }

    /**
     * Calling with false clears uid; calling with true is a no-op.
     */
    public void setUidIsSet(boolean value) {
        if (!value) {
            this.uid = null;
        }
    }

    public String getPath() {
        return this.path;
    }

    /**
     * Stores path and returns this; presence follows non-null like the other strings.
     */
    public KJMessage setPath(String path) {
        this.path = path;
        return this;
    }

    public void unsetPath() {
        this.path = null;
    }

    // Returns true if field path is set (has been assigned a value) and false otherwise
    public boolean isSetPath() {
        return this.path != null;
    }

    /**
     * Only a false argument acts, nulling path.
     */
    public void setPathIsSet(boolean value) {
        if (!value) {
            this.path = null;
        }
    }

    public boolean isRead() {
        return this.read;
    }

    /**
     * Assigns the value and turns on bit 0, so a later isSetRead returns true whether the value is
     * true or false.
     */
    public KJMessage setRead(boolean read) {
        this.read = read;
        setReadIsSet(true);
        return this;
    }

    /**
     * Clears only the presence bit; the read value itself is kept. equals and write still use that
     * retained value.
     */
    public void unsetRead() {
        __isset_bit_vector.clear(__READ_ISSET_ID);
    }

    // Returns true if field read is set (has been assigned a value) and false otherwise
    public boolean isSetRead() {
        return __isset_bit_vector.get(__READ_ISSET_ID);
    }

    /**
     * Sets or clears bit 0 directly without touching the value. The constructors and read use it
     * right after assigning the field.
     */
    public void setReadIsSet(boolean value) {
        __isset_bit_vector.set(__READ_ISSET_ID, value);
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    /**
     * Same pattern as setRead, using bit 1 for deleted.
     */
    public KJMessage setDeleted(boolean deleted) {
        this.deleted = deleted;
        setDeletedIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 and keeps the previous deleted value.
     */
    public void unsetDeleted() {
        __isset_bit_vector.clear(__DELETED_ISSET_ID);
    }

    // Returns true if field deleted is set (has been assigned a value) and false otherwise
    public boolean isSetDeleted() {
        return __isset_bit_vector.get(__DELETED_ISSET_ID);
    }

    public void setDeletedIsSet(boolean value) {
        __isset_bit_vector.set(__DELETED_ISSET_ID, value);
    }

    public boolean isAnswered() {
        return this.answered;
    }

    /**
     * Assigns answered and turns on bit 2.
     */
    public KJMessage setAnswered(boolean answered) {
        this.answered = answered;
        setAnsweredIsSet(true);
        return this;
    }

    /**
     * Drops presence for answered by clearing bit 2; the value is unchanged.
     */
    public void unsetAnswered() {
        __isset_bit_vector.clear(__ANSWERED_ISSET_ID);
    }

    // Returns true if field answered is set (has been assigned a value) and false otherwise
    public boolean isSetAnswered() {
        return __isset_bit_vector.get(__ANSWERED_ISSET_ID);
    }

    public void setAnsweredIsSet(boolean value) {
        __isset_bit_vector.set(__ANSWERED_ISSET_ID, value);
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    /**
     * Assigns flagged and turns on bit 3.
     */
    public KJMessage setFlagged(boolean flagged) {
        this.flagged = flagged;
        setFlaggedIsSet(true);
        return this;
    }

    /**
     * Clears bit 3 only; the flagged value is left as it was.
     */
    public void unsetFlagged() {
        __isset_bit_vector.clear(__FLAGGED_ISSET_ID);
    }

    // Returns true if field flagged is set (has been assigned a value) and false otherwise
    public boolean isSetFlagged() {
        return __isset_bit_vector.get(__FLAGGED_ISSET_ID);
    }

    public void setFlaggedIsSet(boolean value) {
        __isset_bit_vector.set(__FLAGGED_ISSET_ID, value);
    }

    public boolean isForwarded() {
        return this.forwarded;
    }

    /**
     * Assigns forwarded and turns on bit 4.
     */
    public KJMessage setForwarded(boolean forwarded) {
        this.forwarded = forwarded;
        setForwardedIsSet(true);
        return this;
    }

    /**
     * Clears bit 4, leaving the forwarded value in place.
     */
    public void unsetForwarded() {
        __isset_bit_vector.clear(__FORWARDED_ISSET_ID);
    }

    // Returns true if field forwarded is set (has been assigned a value) and false otherwise
    public boolean isSetForwarded() {
        return __isset_bit_vector.get(__FORWARDED_ISSET_ID);
    }

    public void setForwardedIsSet(boolean value) {
        __isset_bit_vector.set(__FORWARDED_ISSET_ID, value);
    }

    /**
     * Returns the live list, not a copy. Edits through it change this message and the output of
     * any later write.
     */
    public List<KJAddress> getFrom() {
        return this.from;
    }

    /**
     * Keeps the caller's list reference. A non-null empty list still counts as set, and write
     * sends it as a zero-length list.
     */
    public KJMessage setFrom(List<KJAddress> from) {
        this.from = from;
        return this;
    }

    public void unsetFrom() {
        this.from = null;
    }

    // Returns true if field from is set (has been assigned a value) and false otherwise
    public boolean isSetFrom() {
        return this.from != null;
    }

    /**
     * Only false acts, by nulling the list; true leaves it as it is.
     */
    public void setFromIsSet(boolean value) {
        if (!value) {
            this.from = null;
        }
    }

    public List<KJAddress> getTo() {
        return this.to;
    }

    /**
     * Stores the list reference as given; an empty list counts as present.
     */
    public KJMessage setTo(List<KJAddress> to) {
        this.to = to;
        return this;
    }

    public void unsetTo() {
        this.to = null;
    }

    // Returns true if field to is set (has been assigned a value) and false otherwise
    public boolean isSetTo() {
        return this.to != null;
    }

    public void setToIsSet(boolean value) {
        if (!value) {
            this.to = null;
        }
    }

    public List<KJAddress> getCc() {
        return this.cc;
    }

    /**
     * Stores the cc list reference; the same sharing and presence rules as from apply.
     */
    public KJMessage setCc(List<KJAddress> cc) {
        this.cc = cc;
        return this;
    }

    public void unsetCc() {
        this.cc = null;
    }

    // Returns true if field cc is set (has been assigned a value) and false otherwise
    public boolean isSetCc() {
        return this.cc != null;
    }

    public void setCcIsSet(boolean value) {
        if (!value) {
            this.cc = null;
        }
    }

    public List<KJAddress> getBcc() {
        return this.bcc;
    }

    /**
     * Stores the bcc list reference; presence follows non-null.
     */
    public KJMessage setBcc(List<KJAddress> bcc) {
        this.bcc = bcc;
        return this;
    }

    public void unsetBcc() {
        this.bcc = null;
    }

    // Returns true if field bcc is set (has been assigned a value) and false otherwise
    public boolean isSetBcc() {
        return this.bcc != null;
    }

    public void setBccIsSet(boolean value) {
        if (!value) {
            this.bcc = null;
        }
    }

    public String getSystemPath() {
        return this.systemPath;
    }

    /**
     * Stores systemPath and returns this; presence follows non-null.
     */
    public KJMessage setSystemPath(String systemPath) {
        this.systemPath = systemPath;
        return this;
    }

    public void unsetSystemPath() {
        this.systemPath = null;
    }

    // Returns true if field systemPath is set (has been assigned a value) and false otherwise
    public boolean isSetSystemPath() {
        return this.systemPath != null;
    }

    public void setSystemPathIsSet(boolean value) {
        if (!value) {
            this.systemPath = null;
        }
    }

    public String getAccountDir() {
        return this.accountDir;
    }

    /**
     * Stores accountDir and returns this; presence follows non-null.
     */
    public KJMessage setAccountDir(String accountDir) {
        this.accountDir = accountDir;
        return this;
    }

    public void unsetAccountDir() {
        this.accountDir = null;
    }

    // Returns true if field accountDir is set (has been assigned a value) and false otherwise
    public boolean isSetAccountDir() {
        return this.accountDir != null;
    }

    public void setAccountDirIsSet(boolean value) {
        if (!value) {
            this.accountDir = null;
        }
    }

    public List<String> getAttachments() {
        return this.attachments;
    }

    /**
     * Keeps the caller's attachments list. Its elements are written in list order, so the order is
     * preserved on the wire.
     */
    public KJMessage setAttachments(List<String> attachments) {
        this.attachments = attachments;
        return this;
    }

    public void unsetAttachments() {
        this.attachments = null;
    }

    // Returns true if field attachments is set (has been assigned a value) and false otherwise
    public boolean isSetAttachments() {
        return this.attachments != null;
    }

    public void setAttachmentsIsSet(boolean value) {
        if (!value) {
            this.attachments = null;
        }
    }

    public double getDateSent() {
        return this.dateSent;
    }

    /**
     * Assigns dateSent and turns on bit 5. Zero is a valid, present value once set through here.
     */
    public KJMessage setDateSent(double dateSent) {
        this.dateSent = dateSent;
        setDateSentIsSet(true);
        return this;
    }

    /**
     * Clears bit 5 but keeps the number, which write still sends because doubles are always
     * written.
     */
    public void unsetDateSent() {
        __isset_bit_vector.clear(__DATESENT_ISSET_ID);
    }

    // Returns true if field dateSent is set (has been assigned a value) and false otherwise
    public boolean isSetDateSent() {
        return __isset_bit_vector.get(__DATESENT_ISSET_ID);
    }

    public void setDateSentIsSet(boolean value) {
        __isset_bit_vector.set(__DATESENT_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by field id. A null value unsets the field; anything else is cast to
     * the field's type. A wrong type raises ClassCastException from the cast, and an unknown id
     * throws IllegalArgumentException.
     */
    public void setFieldValue(int fieldID, Object value) {
        switch (fieldID) {
        case CONTENT:
            if (value == null) {
                unsetContent();
            } else {
                setContent((String)value);
            }
            break;

        case SUBJECT:
            if (value == null) {
                unsetSubject();
            } else {
                setSubject((String)value);
            }
            break;

        case UID:
            if (value == null) {
                unsetUid();
            } else {
                setUid((String)value);
            }
            break;

        case PATH:
            if (value == null) {
                unsetPath();
            } else {
                setPath((String)value);
            }
            break;

        case READ:
            if (value == null) {
                unsetRead();
            } else {
                // The Boolean cast unboxes into setRead, so presence is turned on just as with a
                // direct call.
                setRead((Boolean)value);
            }
            break;

        case DELETED:
            if (value == null) {
                unsetDeleted();
            } else {
                setDeleted((Boolean)value);
            }
            break;

        case ANSWERED:
            if (value == null) {
                unsetAnswered();
            } else {
                setAnswered((Boolean)value);
            }
            break;

        case FLAGGED:
            if (value == null) {
                unsetFlagged();
            } else {
                setFlagged((Boolean)value);
            }
            break;

        case FORWARDED:
            if (value == null) {
                unsetForwarded();
            } else {
                setForwarded((Boolean)value);
            }
            break;

        case FROM:
            if (value == null) {
                unsetFrom();
            } else {
                // The cast to List<KJAddress> is unchecked, so wrong element types are not caught
                // here and surface only when the elements are used.
                setFrom((List<KJAddress>)value);
            }
            break;

        case TO:
            if (value == null) {
                unsetTo();
            } else {
                setTo((List<KJAddress>)value);
            }
            break;

        case CC:
            if (value == null) {
                unsetCc();
            } else {
                setCc((List<KJAddress>)value);
            }
            break;

        case BCC:
            if (value == null) {
                unsetBcc();
            } else {
                setBcc((List<KJAddress>)value);
            }
            break;

        case SYSTEMPATH:
            if (value == null) {
                unsetSystemPath();
            } else {
                setSystemPath((String)value);
            }
            break;

        case ACCOUNTDIR:
            if (value == null) {
                unsetAccountDir();
            } else {
                setAccountDir((String)value);
            }
            break;

        case ATTACHMENTS:
            if (value == null) {
                unsetAttachments();
            } else {
                setAttachments((List<String>)value);
            }
            break;

        case DATESENT:
            if (value == null) {
                unsetDateSent();
            } else {
                // Only a Double passes this cast. An Integer or Float value throws
                // ClassCastException instead of being widened.
                setDateSent((Double)value);
            }
            break;

        default:
            throw new IllegalArgumentException("Field " + fieldID + " doesn't exist!");
        }
    }

    /**
     * Generic getter keyed by field id. Strings and lists come back as the stored references,
     * primitives are boxed, and unknown ids throw IllegalArgumentException.
     */
    public Object getFieldValue(int fieldID) {
        switch (fieldID) {
        case CONTENT:
            return getContent();

        case SUBJECT:
            return getSubject();

        case UID:
            return getUid();

        case PATH:
            return getPath();

        case READ:
            // Boxing ignores the presence bit, so an unset flag is returned as false rather than
            // null.
            return new Boolean(isRead());

        case DELETED:
            return new Boolean(isDeleted());

        case ANSWERED:
            return new Boolean(isAnswered());

        case FLAGGED:
            return new Boolean(isFlagged());

        case FORWARDED:
            return new Boolean(isForwarded());

        case FROM:
            return getFrom();

        case TO:
            return getTo();

        case CC:
            return getCc();

        case BCC:
            return getBcc();

        case SYSTEMPATH:
            return getSystemPath();

        case ACCOUNTDIR:
            return getAccountDir();

        case ATTACHMENTS:
            return getAttachments();

        case DATESENT:
            // An unset dateSent is returned as 0.0, or as whatever value was left behind by
            // unsetDateSent.
            return new Double(getDateSent());

        default:
            throw new IllegalArgumentException("Field " + fieldID + " doesn't exist!");
        }
    }

    // Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
    public boolean isSet(int fieldID) {
        // Dispatches to the per-field presence checks: non-null for strings and lists, the bit
        // vector for the six primitives.
        switch (fieldID) {
        case CONTENT:
            return isSetContent();
        case SUBJECT:
            return isSetSubject();
        case UID:
            return isSetUid();
        case PATH:
            return isSetPath();
        case READ:
            return isSetRead();
        case DELETED:
            return isSetDeleted();
        case ANSWERED:
            return isSetAnswered();
        case FLAGGED:
            return isSetFlagged();
        case FORWARDED:
            return isSetForwarded();
        case FROM:
            return isSetFrom();
        case TO:
            return isSetTo();
        case CC:
            return isSetCc();
        case BCC:
            return isSetBcc();
        case SYSTEMPATH:
            return isSetSystemPath();
        case ACCOUNTDIR:
            return isSetAccountDir();
        case ATTACHMENTS:
            return isSetAttachments();
        case DATESENT:
            return isSetDateSent();
        default:
            throw new IllegalArgumentException("Field " + fieldID + " doesn't exist!");
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof KJMessage)
            return this.equals((KJMessage)that);
        return false;
    }

    /**
     * Compares field by field in id order and stops at the first difference. For each string or
     * list, both must be unset, or both set with equal values. For example, subject null on one
     * side and "Hi" on the other returns false.
     */
    public boolean equals(KJMessage that) {
        if (that == null)
            return false;

        // The leading "true &&" does not change the result; presence here is just isSetContent.
        boolean this_present_content = true && this.isSetContent();
        boolean that_present_content = true && that.isSetContent();
        if (this_present_content || that_present_content) {
            if (!(this_present_content && that_present_content))
                return false;
            if (!this.content.equals(that.content))
                return false;
        }

        boolean this_present_subject = true && this.isSetSubject();
        boolean that_present_subject = true && that.isSetSubject();
        if (this_present_subject || that_present_subject) {
            if (!(this_present_subject && that_present_subject))
                return false;
            if (!this.subject.equals(that.subject))
                return false;
        }

        boolean this_present_uid = true && this.isSetUid();
        boolean that_present_uid = true && that.isSetUid();
        if (this_present_uid || that_present_uid) {
            if (!(this_present_uid && that_present_uid))
                return false;
            if (!this.uid.equals(that.uid))
                return false;
        }

        boolean this_present_path = true && this.isSetPath();
        boolean that_present_path = true && that.isSetPath();
        if (this_present_path || that_present_path) {
            if (!(this_present_path && that_present_path))
                return false;
            if (!this.path.equals(that.path))
                return false;
        }

        // Both flags are fixed to true, so the booleans are compared by value alone. A message
        // with read unset and false equals one with read explicitly set to false.
        boolean this_present_read = true;
        boolean that_present_read = true;
        if (this_present_read || that_present_read) {
            if (!(this_present_read && that_present_read))
                return false;
            if (this.read != that.read)
                return false;
        }

        boolean this_present_deleted = true;
        boolean that_present_deleted = true;
        if (this_present_deleted || that_present_deleted) {
            if (!(this_present_deleted && that_present_deleted))
                return false;
            if (this.deleted != that.deleted)
                return false;
        }

        boolean this_present_answered = true;
        boolean that_present_answered = true;
        if (this_present_answered || that_present_answered) {
            if (!(this_present_answered && that_present_answered))
                return false;
            if (this.answered != that.answered)
                return false;
        }

        boolean this_present_flagged = true;
        boolean that_present_flagged = true;
        if (this_present_flagged || that_present_flagged) {
            if (!(this_present_flagged && that_present_flagged))
                return false;
            if (this.flagged != that.flagged)
                return false;
        }

        boolean this_present_forwarded = true;
        boolean that_present_forwarded = true;
        if (this_present_forwarded || that_present_forwarded) {
            if (!(this_present_forwarded && that_present_forwarded))
                return false;
            if (this.forwarded != that.forwarded)
                return false;
        }

        boolean this_present_from = true && this.isSetFrom();
        boolean that_present_from = true && that.isSetFrom();
        if (this_present_from || that_present_from) {
            if (!(this_present_from && that_present_from))
                return false;
            // List equality uses List.equals, which compares size and then each element in order
            // with KJAddress.equals.
            if (!this.from.equals(that.from))
                return false;
        }

        boolean this_present_to = true && this.isSetTo();
        boolean that_present_to = true && that.isSetTo();
        if (this_present_to || that_present_to) {
            if (!(this_present_to && that_present_to))
                return false;
            if (!this.to.equals(that.to))
                return false;
        }

        boolean this_present_cc = true && this.isSetCc();
        boolean that_present_cc = true && that.isSetCc();
        if (this_present_cc || that_present_cc) {
            if (!(this_present_cc && that_present_cc))
                return false;
            if (!this.cc.equals(that.cc))
                return false;
        }

        boolean this_present_bcc = true && this.isSetBcc();
        boolean that_present_bcc = true && that.isSetBcc();
        if (this_present_bcc || that_present_bcc) {
            if (!(this_present_bcc && that_present_bcc))
                return false;
            if (!this.bcc.equals(that.bcc))
                return false;
        }

        boolean this_present_systemPath = true && this.isSetSystemPath();
        boolean that_present_systemPath = true && that.isSetSystemPath();
        if (this_present_systemPath || that_present_systemPath) {
            if (!(this_present_systemPath && that_present_systemPath))
                return false;
            if (!this.systemPath.equals(that.systemPath))
                return false;
        }

        boolean this_present_accountDir = true && this.isSetAccountDir();
        boolean that_present_accountDir = true && that.isSetAccountDir();
        if (this_present_accountDir || that_present_accountDir) {
            if (!(this_present_accountDir && that_present_accountDir))
                return false;
            if (!this.accountDir.equals(that.accountDir))
                return false;
        }

        boolean this_present_attachments = true && this.isSetAttachments();
        boolean that_present_attachments = true && that.isSetAttachments();
        if (this_present_attachments || that_present_attachments) {
            if (!(this_present_attachments && that_present_attachments))
                return false;
            // Attachments must match in length, order and string content; an empty list and a null
            // list are not equal.
            if (!this.attachments.equals(that.attachments))
                return false;
        }

        // As with the booleans, dateSent is compared by value regardless of bit 5. Because the
        // comparison uses !=, 0.0 and -0.0 count as equal.
        boolean this_present_dateSent = true;
        boolean that_present_dateSent = true;
        if (this_present_dateSent || that_present_dateSent) {
            if (!(this_present_dateSent && that_present_dateSent))
                return false;
            if (this.dateSent != that.dateSent)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(KJMessage other) {
        // Only a subclass could reach this branch. Messages of different classes are ordered by
        // class name, so fields are never compared across types.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        KJMessage typedOther = other;

        // Boolean ordering puts false before true, so a message missing content sorts ahead of one
        // that has it, whatever the other fields hold.
        lastComparison = Boolean.valueOf(isSetContent()).compareTo(typedOther.isSetContent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(content, typedOther.content);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetSubject()).compareTo(typedOther.isSetSubject());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(subject, typedOther.subject);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetUid()).compareTo(typedOther.isSetUid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(uid, typedOther.uid);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetPath()).compareTo(typedOther.isSetPath());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(path, typedOther.path);
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Unlike equals, the presence bits of the primitive fields take part here. Two messages
        // equal by value can still order apart when one has read set and the other does not.
        lastComparison = Boolean.valueOf(isSetRead()).compareTo(typedOther.isSetRead());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(read, typedOther.read);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetDeleted()).compareTo(typedOther.isSetDeleted());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(deleted, typedOther.deleted);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetAnswered()).compareTo(typedOther.isSetAnswered());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(answered, typedOther.answered);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetFlagged()).compareTo(typedOther.isSetFlagged());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(flagged, typedOther.flagged);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetForwarded()).compareTo(typedOther.isSetForwarded());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(forwarded, typedOther.forwarded);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetFrom()).compareTo(typedOther.isSetFrom());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // List ordering is delegated to TBaseHelper; it is reached only after both sides agree on
        // whether the list is present.
        lastComparison = TBaseHelper.compareTo(from, typedOther.from);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetTo()).compareTo(typedOther.isSetTo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(to, typedOther.to);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetCc()).compareTo(typedOther.isSetCc());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(cc, typedOther.cc);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetBcc()).compareTo(typedOther.isSetBcc());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(bcc, typedOther.bcc);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetSystemPath()).compareTo(typedOther.isSetSystemPath());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(systemPath, typedOther.systemPath);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetAccountDir()).compareTo(typedOther.isSetAccountDir());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(accountDir, typedOther.accountDir);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetAttachments()).compareTo(typedOther.isSetAttachments());
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = TBaseHelper.compareTo(attachments, typedOther.attachments);
        if (lastComparison != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetDateSent()).compareTo(typedOther.isSetDateSent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // dateSent is the final key, so two messages that agree on every other field are ordered
        // by send value, 1.0 before 2.0.
        lastComparison = TBaseHelper.compareTo(dateSent, typedOther.dateSent);
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Zero means every presence flag and value matched.
        return 0;
    }

    /**
     * Fills this instance from the protocol stream. Fields present in the stream overwrite the
     * current values; fields absent from the stream keep whatever this object already held, so
     * reuse a fresh instance for a clean read.
     */
    public void read(TProtocol iprot) throws TException {
        TField field;
        iprot.readStructBegin();
        while (true)
        {
            // Each iteration reads one field header. The loop ends only on the STOP type that a
            // writer places after the last field.
            field = iprot.readFieldBegin();
            if (field.type == TType.STOP) { 
                break;
            }
            // Dispatches on the wire id. The stream's field order does not matter, and a repeated
            // id simply overwrites the earlier value.
            switch (field.id)
            {
                case CONTENT:
                    // The value is taken only when the wire type matches the declared type.
                    // Otherwise the value is skipped so the stream stays aligned for the next
                    // header.
                    if (field.type == TType.STRING) {
                        this.content = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case SUBJECT:
                    if (field.type == TType.STRING) {
                        this.subject = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case UID:
                    if (field.type == TType.STRING) {
                        this.uid = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case PATH:
                    if (field.type == TType.STRING) {
                        this.path = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case READ:
                    if (field.type == TType.BOOL) {
                        this.read = iprot.readBool();
                        // Reading a flag also turns on its presence bit, so after a round trip
                        // isSetRead is true even for a false value.
                        setReadIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case DELETED:
                    if (field.type == TType.BOOL) {
                        this.deleted = iprot.readBool();
                        setDeletedIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case ANSWERED:
                    if (field.type == TType.BOOL) {
                        this.answered = iprot.readBool();
                        setAnsweredIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case FLAGGED:
                    if (field.type == TType.BOOL) {
                        this.flagged = iprot.readBool();
                        setFlaggedIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case FORWARDED:
                    if (field.type == TType.BOOL) {
                        this.forwarded = iprot.readBool();
                        setForwardedIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case FROM:
                    if (field.type == TType.LIST) {
                        {
                            // The list header gives the element count used to size the ArrayList.
                            // Each element is a fresh KJAddress that reads its own nested struct,
                            // and readListEnd closes the container.
                            TList _list0 = iprot.readListBegin();
                            this.from = new ArrayList<KJAddress>(_list0.size);
                            for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                            {
                                KJAddress _elem2;
                                _elem2 = new KJAddress();
                                _elem2.read(iprot);
                                this.from.add(_elem2);
                            }
                            iprot.readListEnd();
                        }
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case TO:
                    if (field.type == TType.LIST) {
                        {
                            TList _list3 = iprot.readListBegin();
                            // Same as from: the old to list is replaced by a new one, never
                            // appended to.
                            this.to = new ArrayList<KJAddress>(_list3.size);
                            for (int _i4 = 0; _i4 < _list3.size; ++_i4)
                            {
                                KJAddress _elem5;
                                _elem5 = new KJAddress();
                                _elem5.read(iprot);
                                this.to.add(_elem5);
                            }
                            iprot.readListEnd();
                        }
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case CC:
                    if (field.type == TType.LIST) {
                        {
                            TList _list6 = iprot.readListBegin();
                            // cc is rebuilt from the stream in the same way, with one KJAddress
                            // per declared element.
                            this.cc = new ArrayList<KJAddress>(_list6.size);
                            for (int _i7 = 0; _i7 < _list6.size; ++_i7)
                            {
                                KJAddress _elem8;
                                _elem8 = new KJAddress();
                                _elem8.read(iprot);
                                this.cc.add(_elem8);
                            }
                            iprot.readListEnd();
                        }
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case BCC:
                    if (field.type == TType.LIST) {
                        {
                            TList _list9 = iprot.readListBegin();
                            // bcc is rebuilt from the stream in the same way, with one KJAddress
                            // per declared element.
                            this.bcc = new ArrayList<KJAddress>(_list9.size);
                            for (int _i10 = 0; _i10 < _list9.size; ++_i10)
                            {
                                KJAddress _elem11;
                                _elem11 = new KJAddress();
                                _elem11.read(iprot);
                                this.bcc.add(_elem11);
                            }
                            iprot.readListEnd();
                        }
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case SYSTEMPATH:
                    if (field.type == TType.STRING) {
                        this.systemPath = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case ACCOUNTDIR:
                    if (field.type == TType.STRING) {
                        this.accountDir = iprot.readString();
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case ATTACHMENTS:
                    if (field.type == TType.LIST) {
                        {
                            TList _list12 = iprot.readListBegin();
                            // Attachment elements are read as bare strings; no element type check
                            // happens against the list header here.
                            this.attachments = new ArrayList<String>(_list12.size);
                            for (int _i13 = 0; _i13 < _list12.size; ++_i13)
                            {
                                String _elem14;
                                _elem14 = iprot.readString();
                                this.attachments.add(_elem14);
                            }
                            iprot.readListEnd();
                        }
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case DATESENT:
                    if (field.type == TType.DOUBLE) {
                        this.dateSent = iprot.readDouble();
                        // A double read from the stream turns on bit 5.
                        setDateSentIsSet(true);
                    } else { 
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids, such as fields added by a newer writer, are skipped whole, nested
                // content included.
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            // readFieldEnd is called for every field, including skipped ones, so the header and
            // end calls stay paired.
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();

        // validate runs after the closing struct marker has been consumed, so any check it
        // performs sees the complete message.
        validate();
    }

    /**
     * Writes fields in ascending id order, each framed by writeFieldBegin and writeFieldEnd. Null
     * strings and lists are left out, while the five flags and dateSent are always sent.
     */
    public void write(TProtocol oprot) throws TException {
        validate();

        oprot.writeStructBegin(STRUCT_DESC);
        // A null string is omitted entirely rather than written empty, so a reader leaves that
        // field untouched.
        if (this.content != null) {
            oprot.writeFieldBegin(CONTENT_FIELD_DESC);
            oprot.writeString(this.content);
            oprot.writeFieldEnd();
        }
        if (this.subject != null) {
            oprot.writeFieldBegin(SUBJECT_FIELD_DESC);
            oprot.writeString(this.subject);
            oprot.writeFieldEnd();
        }
        if (this.uid != null) {
            oprot.writeFieldBegin(UID_FIELD_DESC);
            oprot.writeString(this.uid);
            oprot.writeFieldEnd();
        }
        if (this.path != null) {
            oprot.writeFieldBegin(PATH_FIELD_DESC);
            oprot.writeString(this.path);
            oprot.writeFieldEnd();
        }
        // Presence bits are ignored from here on. A default-constructed message with only subject
        // set still writes seven fields: subject, the five flags as false, and dateSent as 0.0.
        oprot.writeFieldBegin(READ_FIELD_DESC);
        oprot.writeBool(this.read);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(DELETED_FIELD_DESC);
        oprot.writeBool(this.deleted);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(ANSWERED_FIELD_DESC);
        oprot.writeBool(this.answered);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FLAGGED_FIELD_DESC);
        oprot.writeBool(this.flagged);
        oprot.writeFieldEnd();
        oprot.writeFieldBegin(FORWARDED_FIELD_DESC);
        oprot.writeBool(this.forwarded);
        oprot.writeFieldEnd();
        if (this.from != null) {
            oprot.writeFieldBegin(FROM_FIELD_DESC);
            {
                // The list header carries element type STRUCT and the current size; each KJAddress
                // then writes itself. The size is taken before iterating, so the list must not
                // change during the write.
                oprot.writeListBegin(new TList(TType.STRUCT, this.from.size()));
                for (KJAddress _iter15 : this.from)
                {
                    _iter15.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (this.to != null) {
            oprot.writeFieldBegin(TO_FIELD_DESC);
            {
                oprot.writeListBegin(new TList(TType.STRUCT, this.to.size()));
                for (KJAddress _iter16 : this.to)
                {
                    _iter16.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (this.cc != null) {
            oprot.writeFieldBegin(CC_FIELD_DESC);
            {
                oprot.writeListBegin(new TList(TType.STRUCT, this.cc.size()));
                for (KJAddress _iter17 : this.cc)
                {
                    _iter17.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (this.bcc != null) {
            oprot.writeFieldBegin(BCC_FIELD_DESC);
            {
                oprot.writeListBegin(new TList(TType.STRUCT, this.bcc.size()));
                for (KJAddress _iter18 : this.bcc)
                {
                    _iter18.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (this.systemPath != null) {
            oprot.writeFieldBegin(SYSTEM_PATH_FIELD_DESC);
            oprot.writeString(this.systemPath);
            oprot.writeFieldEnd();
        }
        if (this.accountDir != null) {
            oprot.writeFieldBegin(ACCOUNT_DIR_FIELD_DESC);
            oprot.writeString(this.accountDir);
            oprot.writeFieldEnd();
        }
        if (this.attachments != null) {
            oprot.writeFieldBegin(ATTACHMENTS_FIELD_DESC);
            {
                // Attachments are framed with element type STRING, matching the readString calls
                // in read.
                oprot.writeListBegin(new TList(TType.STRING, this.attachments.size()));
                for (String _iter19 : this.attachments)
                {
                    oprot.writeString(_iter19);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        // dateSent is written even when bit 5 is clear.
        oprot.writeFieldBegin(DATE_SENT_FIELD_DESC);
        oprot.writeDouble(this.dateSent);
        oprot.writeFieldEnd();
        // The STOP marker is what ends the loop in read; without it a reader would keep consuming
        // headers.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("KJMessage(");
        // first becomes false after the first field and is never reset, so every later field gets
        // a ", " separator before its label.
        boolean first = true;

        sb.append("content:");
        if (this.content == null) {
            sb.append("null");
        } else {
            sb.append(this.content);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("subject:");
        if (this.subject == null) {
            sb.append("null");
        } else {
            sb.append(this.subject);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("uid:");
        if (this.uid == null) {
            sb.append("null");
        } else {
            sb.append(this.uid);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("path:");
        if (this.path == null) {
            sb.append("null");
        } else {
            sb.append(this.path);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("read:");
        sb.append(this.read);
        first = false;
        if (!first) sb.append(", ");
        sb.append("deleted:");
        sb.append(this.deleted);
        first = false;
        if (!first) sb.append(", ");
        sb.append("answered:");
        sb.append(this.answered);
        first = false;
        if (!first) sb.append(", ");
        sb.append("flagged:");
        sb.append(this.flagged);
        first = false;
        if (!first) sb.append(", ");
        sb.append("forwarded:");
        sb.append(this.forwarded);
        first = false;
        if (!first) sb.append(", ");
        sb.append("from:");
        if (this.from == null) {
            sb.append("null");
        } else {
            // A list is appended through its own toString, which prints each KJAddress with that
            // class's toString inside brackets.
            sb.append(this.from);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("to:");
        if (this.to == null) {
            sb.append("null");
        } else {
            sb.append(this.to);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("cc:");
        if (this.cc == null) {
            sb.append("null");
        } else {
            sb.append(this.cc);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("bcc:");
        if (this.bcc == null) {
            sb.append("null");
        } else {
            sb.append(this.bcc);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("systemPath:");
        if (this.systemPath == null) {
            sb.append("null");
        } else {
            sb.append(this.systemPath);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("accountDir:");
        if (this.accountDir == null) {
            sb.append("null");
        } else {
            sb.append(this.accountDir);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("attachments:");
        if (this.attachments == null) {
            sb.append("null");
        } else {
            sb.append(this.attachments);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("dateSent:");
        // The double is appended with Java's default formatting, so 0 prints as 0.0 and large
        // values may use exponent notation.
        sb.append(this.dateSent);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called at the start of write and at the end of read. With an empty body, every combination
     * of set and unset fields passes.
     */
    public void validate() throws TException {
    }

}
