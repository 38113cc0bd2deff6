/*
 * Defines four protocol buffer message types, ReqPrepay, RspPrepay, ReqSearchOrder and
 * RspSearchOrder, and the file descriptor they share, so the program can build, serialize and
 * parse them in the protobuf wire format. The static block of Weixinpay rebuilds the file
 * descriptor from an embedded serialized form and fills the per-message descriptor and
 * accessor-table fields, which every message and builder reads for reflection. Each message is
 * immutable once made: a Builder collects values and presence bits, build() or buildPartial()
 * copies them into a new message, and each class's static PARSER constructs a message straight
 * from a CodedInputStream. Field presence lives in a bitField0_ int, and build() refuses to return
 * a message whose required fields are absent.
 */
package com.valtetor.peipei.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Never instantiated; it holds only the file-level descriptor state and the four nested message
 * types, which reach that state through its static fields.
 */
public final class Weixinpay {
  /**
   * Assigned once by the assigner in the static block below and read by ReqPrepay.getDescriptor
   * and its Builder; it stays null until that block has run.
   */
  private static Descriptors.Descriptor
    internal_static_ReqPrepay_descriptor;
  /**
   * Reflection table mapping each ReqPrepay field to its accessor methods by name; the message and
   * its Builder bind it lazily through ensureFieldAccessorsInitialized on first use.
   */
  private static 
    GeneratedMessage.FieldAccessorTable
      internal_static_ReqPrepay_fieldAccessorTable;
  /**
   * Descriptor for RspPrepay, taken from position 1 of the file's message types during static
   * initialization.
   */
  private static Descriptors.Descriptor
    internal_static_RspPrepay_descriptor;
  /**
   * Reflection table for RspPrepay, built with six accessor name stems listed in field-number
   * order.
   */
  private static 
    GeneratedMessage.FieldAccessorTable
      internal_static_RspPrepay_fieldAccessorTable;
  /**
   * Descriptor for ReqSearchOrder, taken from position 2 of the file's message types.
   */
  private static Descriptors.Descriptor
    internal_static_ReqSearchOrder_descriptor;
  /**
   * Reflection table for ReqSearchOrder, whose only accessor stem is Orderid.
   */
  private static 
    GeneratedMessage.FieldAccessorTable
      internal_static_ReqSearchOrder_fieldAccessorTable;
  /**
   * Descriptor for RspSearchOrder, taken from position 3 of the file's message types.
   */
  private static Descriptors.Descriptor
    internal_static_RspSearchOrder_descriptor;
  /**
   * Reflection table for RspSearchOrder, built with five accessor name stems.
   */
  private static 
    GeneratedMessage.FieldAccessorTable
      internal_static_RspSearchOrder_fieldAccessorTable;

  /**
   * Because this is a static method of Weixinpay, calling it from outside first runs the static
   * block, so such callers always receive the fully built descriptor.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Filled inside the assigner callback rather than from a return value, so the lookups that
   * follow in that callback can already read it through getDescriptor().
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor split across string literals joined with +; the protobuf runtime
    // parses it back into a FileDescriptor, so it must stay consistent with the field numbers,
    // types and order that the message classes below read and write.
    String[] descriptorData = {
      "\n\017weixinpay.proto\"2\n\tReqPrepay\022\013\n\003uid\030\001" +
      " \002(\005\022\n\n\002id\030\002 \002(\005\022\f\n\004anon\030\003 \002(\b\"w\n\tRspPr" +
      "epay\022\023\n\013return_code\030\001 \002(\t\022\022\n\nreturn_msg" +
      "\030\002 \001(\t\022\021\n\tnonce_str\030\003 \001(\t\022\021\n\tprepay_id\030" +
      "\004 \001(\t\022\n\n\002ts\030\005 \001(\005\022\017\n\007orderid\030\006 \001(\t\"!\n\016Re" +
      "qSearchOrder\022\017\n\007orderid\030\001 \002(\t\"d\n\016RspSear" +
      "chOrder\022\023\n\013return_code\030\001 \002(\t\022\022\n\nreturn_m" +
      "sg\030\002 \001(\t\022\017\n\007orderid\030\003 \001(\t\022\n\n\002ts\030\004 \001(\005\022\f\n" +
      "\004gold\030\005 \001(\005"
    };
    // Callback the runtime invokes once the FileDescriptor has been built; it publishes the result
    // into the static fields before any message class can read them.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          // Must come first, because every lookup below goes through getDescriptor(), which
          // returns this field.
          descriptor = root;
          // Message types are looked up by position, so indexes 0 to 3 must follow the declaration
          // order inside descriptorData; a mismatch would attach the wrong descriptor to a class
          // and break reflection on it.
          internal_static_ReqPrepay_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The strings are camel-case stems that reflection joins with prefixes such as get, has,
          // set and clear to find methods like getUid and setAnon, listed in field-number order;
          // renaming an accessor without updating its stem breaks reflective access.
          internal_static_ReqPrepay_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_ReqPrepay_descriptor,
              new String[] { "Uid", "Id", "Anon", });
          internal_static_RspPrepay_descriptor =
            getDescriptor().getMessageTypes().get(1);
          // The stems NonceStr and PrepayId must match the method names getNonceStr and
          // getPrepayId exactly, including their capitalization.
          internal_static_RspPrepay_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_RspPrepay_descriptor,
              new String[] { "ReturnCode", "ReturnMsg", "NonceStr", "PrepayId", "Ts", "Orderid", });
          internal_static_ReqSearchOrder_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_ReqSearchOrder_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_ReqSearchOrder_descriptor,
              new String[] { "Orderid", });
          internal_static_RspSearchOrder_descriptor =
            getDescriptor().getMessageTypes().get(3);
          // Five stems for RspSearchOrder; Ts and Gold resolve to getTs and getGold.
          internal_static_RspSearchOrder_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_RspSearchOrder_descriptor,
              new String[] { "ReturnCode", "ReturnMsg", "Orderid", "Ts", "Gold", });
          // Returning null tells the runtime there are no extensions to register for this file.
          return null;
        }
      };
    // Builds the FileDescriptor from descriptorData with an empty dependency array, meaning the
    // descriptor refers to no other descriptor files, and then calls the assigner with the result.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  /**
   * Private so that no instance of the holder class can be created.
   */
  private Weixinpay() {}

  /**
   * Adds nothing to the registry, because the file declares no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both RspSearchOrder and its Builder, so code that only reads
   * fields can accept either one.
   */
  public interface RspSearchOrderOrBuilder
      extends MessageOrBuilder {
    
    // required string return_code = 1;
    boolean hasReturnCode();
    String getReturnCode();
    /**
     * Returns the same value as getReturnCode but as UTF-8 bytes; both read one field stored as
     * either a String or a ByteString.
     */
    ByteString
        getReturnCodeBytes();
    
    // optional string return_msg = 2;
    boolean hasReturnMsg();
    String getReturnMsg();
    ByteString
        getReturnMsgBytes();
    
    // optional string orderid = 3;
    boolean hasOrderid();
    String getOrderid();
    ByteString
        getOrderidBytes();
    
    // optional int32 ts = 4;
    boolean hasTs();
    int getTs();
    
    // optional int32 gold = 5;
    boolean hasGold();
    int getGold();
  }
  /**
   * Immutable message with one required string, return_code, and four optional fields; instances
   * come from its Builder, from PARSER, or the shared default instance.
   */
  public static final class RspSearchOrder extends
      GeneratedMessage
      implements RspSearchOrderOrBuilder {
      // Use RspSearchOrder.newBuilder() to construct.
      private RspSearchOrder(GeneratedMessage.Builder<?> builder) {
        // Copies the builder's unknown fields, so fields kept through a parse survive a
        // toBuilder() and build() round trip; buildPartial assigns the known field values after
        // this returns.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only by the static block to make the default instance; it skips field setup, so
       * initFields must be called on the result straight away.
       */
      private RspSearchOrder(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
      
      /**
       * Shared message with every presence bit clear; Builder.mergeFrom compares against it by
       * identity to skip merging a message that carries nothing.
       */
      private static final RspSearchOrder defaultInstance;
      public static RspSearchOrder getDefaultInstance() {
        return defaultInstance;
      }
      
      public RspSearchOrder getDefaultInstanceForType() {
        return defaultInstance;
      }
      
      /**
       * Fields whose numbers this class does not declare; writeTo re-emits them and
       * getSerializedSize counts them, so passing a parsed message on keeps data this class cannot
       * read.
       */
      private final UnknownFieldSet unknownFields;
      @Override
      public final UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Used by PARSER: reads tags until end of input or an end-group tag, storing each recognised
       * field and setting its presence bit; when a field number appears twice, the later value
       * overwrites the earlier one.
       */
      private RspSearchOrder(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Defaults must be set before reading, so any field missing from the input reads as an
        // empty string or zero rather than null.
        initFields();
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // A tag packs (field number << 3) | wire type; readTag returns 0 at end of input,
            // which case 0 treats as the end of the message.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised tags are copied into unknownFields; parseUnknownField returns false
                // on an end-group tag, which also ends this message. The default label placed
                // before the cases changes nothing, since Java matches a switch by value.
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10. The bytes
              // are kept undecoded, and getReturnCode turns them into a String only when asked.
              case 10: {
                bitField0_ |= 0x00000001;
                returnCode_ = input.readBytes();
                break;
              }
              case 18: {
                bitField0_ |= 0x00000002;
                returnMsg_ = input.readBytes();
                break;
              }
              case 26: {
                bitField0_ |= 0x00000004;
                orderid_ = input.readBytes();
                break;
              }
              // Tag 32 is field 4 with wire type 0, a varint: (4 << 3) | 0 = 32; tag 40 below is
              // field 5 the same way.
              case 32: {
                bitField0_ |= 0x00000008;
                ts_ = input.readInt32();
                break;
              }
              case 40: {
                bitField0_ |= 0x00000010;
                gold_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches this partly filled message to the exception, so Builder.mergeFrom can still
          // keep the fields read before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          // Other I/O errors are rewrapped because the constructor may only throw
          // InvalidProtocolBufferException; the partial message rides along here as well.
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs on success and failure alike, so even a partial message handed out through an
          // exception has a built unknown-field set.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return Weixinpay.internal_static_RspSearchOrder_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // On first call, binds the table's name stems to methods of RspSearchOrder and its
        // Builder; later calls return the already bound table.
        return Weixinpay.internal_static_RspSearchOrder_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                RspSearchOrder.class, Builder.class);
      }
      
      /**
       * Backs every parseFrom overload. parsePartialFrom does not check required fields, while the
       * parseFrom methods of AbstractParser add that check and throw when return_code is missing.
       */
      public static Parser<RspSearchOrder> PARSER =
          new AbstractParser<RspSearchOrder>() {
        public RspSearchOrder parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new RspSearchOrder(input, extensionRegistry);
        }
      };
      
      @Override
      public Parser<RspSearchOrder> getParserForType() {
        return PARSER;
      }
      
      /**
       * Presence bits in field-number order: 0x01 return_code, 0x02 return_msg, 0x04 orderid, 0x08
       * ts, 0x10 gold. A clear bit means absent even when the stored value equals the default.
       */
      private int bitField0_;
      // required string return_code = 1;
      public static final int RETURN_CODE_FIELD_NUMBER = 1;
      /**
       * Holds either a String or a ByteString; the two getters below convert between them and
       * cache the converted form back in this field.
       */
      private Object returnCode_;
      public boolean hasReturnCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * If the field still holds raw bytes, it decodes them as UTF-8, but replaces the stored
       * bytes with the String only when they were valid UTF-8; invalid input is decoded again on
       * every call, and the original bytes stay in place for re-serialization.
       */
      public String getReturnCode() {
        Object ref = returnCode_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            returnCode_ = s;
          }
          return s;
        }
      }
      /**
       * Encodes a cached String to UTF-8 once and keeps the ByteString, so writeTo and
       * getSerializedSize reuse it; for example "OK" becomes a two-byte ByteString.
       */
      public ByteString
          getReturnCodeBytes() {
        Object ref = returnCode_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          returnCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      // optional string return_msg = 2;
      public static final int RETURN_MSG_FIELD_NUMBER = 2;
      private Object returnMsg_;
      public boolean hasReturnMsg() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getReturnMsg() {
        Object ref = returnMsg_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            returnMsg_ = s;
          }
          return s;
        }
      }
      public ByteString
          getReturnMsgBytes() {
        Object ref = returnMsg_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          returnMsg_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      // optional string orderid = 3;
      public static final int ORDERID_FIELD_NUMBER = 3;
      private Object orderid_;
      public boolean hasOrderid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Same lazy decoding as getReturnCode: valid UTF-8 bytes are swapped for the decoded String,
       * and anything else is decoded on each call.
       */
      public String getOrderid() {
        Object ref = orderid_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            orderid_ = s;
          }
          return s;
        }
      }
      public ByteString
          getOrderidBytes() {
        Object ref = orderid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          orderid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      
      // optional int32 ts = 4;
      public static final int TS_FIELD_NUMBER = 4;
      /**
       * Zero unless the input carried field 4; hasTs tells an explicit zero apart from absence.
       */
      private int ts_;
      public boolean hasTs() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getTs() {
        return ts_;
      }
      
      // optional int32 gold = 5;
      public static final int GOLD_FIELD_NUMBER = 5;
      /**
       * Zero unless field 5 was present; read it together with hasGold, since zero alone does not
       * show whether the field was sent.
       */
      private int gold_;
      public boolean hasGold() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getGold() {
        return gold_;
      }
      
      /**
       * Sets each field to its default without touching presence bits; the parsing constructor and
       * the default instance both rely on it to avoid null string fields.
       */
      private void initFields() {
        returnCode_ = "";
        returnMsg_ = "";
        orderid_ = "";
        ts_ = 0;
        gold_ = 0;
      }
      /**
       * Cache with three states: -1 not yet checked, 0 a required field is missing, 1 complete.
       * Caching holds because a message's fields and bits are not reassigned after construction.
       */
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        
        // return_code is the only required field here, so this is the sole check; the optional
        // fields never make a message incomplete.
        if (!hasReturnCode()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }
      
      /**
       * Writes present fields in ascending field-number order, then the unknown fields. The
       * getSerializedSize call first caches the size and converts every present string to its
       * ByteString form, so the writes below reuse those bytes.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getReturnCodeBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(2, getReturnMsgBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBytes(3, getOrderidBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeInt32(4, ts_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeInt32(5, gold_);
        }
        getUnknownFields().writeTo(output);
      }
      
      /**
       * -1 means the size has not been computed yet; once set, it is returned without recomputing.
       */
      private int memoizedSerializedSize = -1;
      /**
       * Sums tag, length and payload bytes for each present field. Example: return_code "OK" costs
       * 1 tag + 1 length + 2 = 4 bytes, and ts = 300 costs 1 tag + 2 varint bytes = 3, so a
       * message holding only those two is 7 bytes.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
      
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
            .computeBytesSize(1, getReturnCodeBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
            .computeBytesSize(2, getReturnMsgBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
            .computeBytesSize(3, getOrderidBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          // A negative ts is sign-extended to 64 bits and takes 10 varint bytes, so ts = -1 costs
          // 11 bytes including its tag.
          size += CodedOutputStream
            .computeInt32Size(4, ts_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
            .computeInt32Size(5, gold_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }
      
      private static final long serialVersionUID = 0L;
      /**
       * Java serialization hands off to the base class's replacement object, which carries the
       * message in its protobuf byte form instead of its fields.
       */
      @Override
      protected Object writeReplace()
          throws ObjectStreamException {
        return super.writeReplace();
      }
      
      /**
       * Each parseFrom overload delegates to PARSER, reads the input to its end as exactly one
       * message, and throws if return_code is absent.
       */
      public static RspSearchOrder parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static RspSearchOrder parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static RspSearchOrder parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static RspSearchOrder parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static RspSearchOrder parseFrom(InputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static RspSearchOrder parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first and then only that many bytes, so several messages can
       * follow one another on one stream.
       */
      public static RspSearchOrder parseDelimitedFrom(InputStream input)
          throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static RspSearchOrder parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static RspSearchOrder parseFrom(
          CodedInputStream input)
          throws IOException {
        return PARSER.parseFrom(input);
      }
      public static RspSearchOrder parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      
      /**
       * Starts from an empty builder; newBuilder(prototype) and toBuilder() seed it by merging,
       * which copies only fields whose presence bit is set.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(RspSearchOrder prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }
      
      /**
       * Used by the runtime when this message is edited as part of a parent builder; the parent
       * hears of changes through the onChanged calls in the setters.
       */
      @Override
      protected Builder newBuilderForType(
          BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable counterpart of RspSearchOrder with its own field copies and presence bits; each
       * build call makes a new message from the current state and leaves the builder usable.
       */
      public static final class Builder extends
          GeneratedMessage.Builder<Builder>
         implements RspSearchOrderOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return Weixinpay.internal_static_RspSearchOrder_descriptor;
        }
        
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return Weixinpay.internal_static_RspSearchOrder_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  RspSearchOrder.class, Builder.class);
        }
        
        // Construct using Weixinpay.RspSearchOrder.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }
        
        private Builder(
            BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }
        
        /**
         * Resets every field to its default and clears all five presence bits; super.clear() also
         * drops any unknown fields.
         */
        public Builder clear() {
          super.clear();
          returnCode_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          returnMsg_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          orderid_ = "";
          bitField0_ = (bitField0_ & ~0x00000004);
          ts_ = 0;
          bitField0_ = (bitField0_ & ~0x00000008);
          gold_ = 0;
          bitField0_ = (bitField0_ & ~0x00000010);
          return this;
        }
        
        /**
         * Snapshots through buildPartial, so cloning works even while return_code is unset; the
         * clone shares the immutable String or ByteString values.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }
        
        public Descriptors.Descriptor
            getDescriptorForType() {
          return Weixinpay.internal_static_RspSearchOrder_descriptor;
        }
        
        public RspSearchOrder getDefaultInstanceForType() {
          return RspSearchOrder.getDefaultInstance();
        }
        
        /**
         * Throws UninitializedMessageException when return_code was never set; buildPartial
         * returns the message regardless.
         */
        public RspSearchOrder build() {
          RspSearchOrder result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }
        
        /**
         * Values are copied whether set or not, but only set bits carry over. Example: with
         * bitField0_ = 0x09, return_code and ts are present in the result and the other three read
         * as absent with their defaults.
         */
        public RspSearchOrder buildPartial() {
          RspSearchOrder result = new RspSearchOrder(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.returnCode_ = returnCode_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.returnMsg_ = returnMsg_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.orderid_ = orderid_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.ts_ = ts_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.gold_ = gold_;
          // The result's bits are assigned once, after all values, from the bits collected above.
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }
        
        /**
         * Same-type messages take the field-by-field path below; any other Message goes through
         * the reflective merge of the base class.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof RspSearchOrder) {
            return mergeFrom((RspSearchOrder)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        /**
         * Each field present in other overwrites this builder's value, and absent fields leave it
         * alone; unknown fields are merged rather than replaced. The identity check skips the
         * default instance, which has no fields to give.
         */
        public Builder mergeFrom(RspSearchOrder other) {
          if (other == RspSearchOrder.getDefaultInstance()) return this;
          if (other.hasReturnCode()) {
            bitField0_ |= 0x00000001;
            // Copies the stored Object, String or ByteString, as it is, so merging causes no UTF-8
            // conversion.
            returnCode_ = other.returnCode_;
            onChanged();
          }
          if (other.hasReturnMsg()) {
            bitField0_ |= 0x00000002;
            returnMsg_ = other.returnMsg_;
            onChanged();
          }
          if (other.hasOrderid()) {
            bitField0_ |= 0x00000004;
            orderid_ = other.orderid_;
            onChanged();
          }
          // Goes through setTs, which sets bit 0x08 and calls onChanged just as the string
          // branches do inline.
          if (other.hasTs()) {
            setTs(other.getTs());
          }
          if (other.hasGold()) {
            setGold(other.getGold());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }
        
        /**
         * Not cached, unlike the message version, because builder fields can still change.
         */
        public final boolean isInitialized() {
          if (!hasReturnCode()) {
            
            return false;
          }
          return true;
        }
        
        /**
         * Parses a whole message and merges it. If parsing fails, the partial message attached to
         * the exception is merged in the finally block before the exception propagates, so the
         * builder keeps every field read before the failure.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          RspSearchOrder parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RspSearchOrder) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Same bit layout as the message's bitField0_; buildPartial copies bits position by
         * position, so the two must stay in step.
         */
        private int bitField0_;
        
        // required string return_code = 1;
        private Object returnCode_ = "";
        public boolean hasReturnCode() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Unlike the message getter, this caches the decoded String even when the bytes were not
         * valid UTF-8, so a later build writes the re-encoded String instead of the original
         * bytes.
         */
        public String getReturnCode() {
          Object ref = returnCode_;
          if (!(ref instanceof String)) { 
            String s = ((ByteString) ref).toStringUtf8();
            returnCode_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getReturnCodeBytes() {
          Object ref = returnCode_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            returnCode_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Throws NullPointerException before touching any state, so a failed call leaves the
         * builder as it was.
         */
        public Builder setReturnCode(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          returnCode_ = value;
          onChanged();
          return this;
        }
        /**
         * Restores the default instance's value, the empty string from initFields, and clears the
         * bit, so build() fails until return_code is set again.
         */
        public Builder clearReturnCode() {
          bitField0_ = (bitField0_ & ~0x00000001);
          returnCode_ = getDefaultInstance().getReturnCode();
          onChanged();
          return this;
        }
        /**
         * Stores the bytes as given without checking UTF-8; they are decoded only when a String
         * getter is called.
         */
        public Builder setReturnCodeBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
          returnCode_ = value;
          onChanged();
          return this;
        }
        
        // optional string return_msg = 2;
        private Object returnMsg_ = "";
        public boolean hasReturnMsg() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getReturnMsg() {
          Object ref = returnMsg_;
          if (!(ref instanceof String)) { 
            String s = ((ByteString) ref).toStringUtf8();
            returnMsg_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getReturnMsgBytes() {
          Object ref = returnMsg_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            returnMsg_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * An empty string still sets bit 0x02, so the field is written to the wire as present with
         * zero length.
         */
        public Builder setReturnMsg(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
          returnMsg_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears the bit, so the field is left out of the next build and serialization entirely.
         */
        public Builder clearReturnMsg() {
          bitField0_ = (bitField0_ & ~0x00000002);
          returnMsg_ = getDefaultInstance().getReturnMsg();
          onChanged();
          return this;
        }
        public Builder setReturnMsgBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
          returnMsg_ = value;
          onChanged();
          return this;
        }
        
        // optional string orderid = 3;
        private Object orderid_ = "";
        public boolean hasOrderid() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getOrderid() {
          Object ref = orderid_;
          if (!(ref instanceof String)) { 
            String s = ((ByteString) ref).toStringUtf8();
            orderid_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public ByteString
            getOrderidBytes() {
          Object ref = orderid_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            orderid_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        /**
         * Sets bit 0x04; orderid is optional here, so leaving it unset never blocks build().
         */
        public Builder setOrderid(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
          orderid_ = value;
          onChanged();
          return this;
        }
        public Builder clearOrderid() {
          bitField0_ = (bitField0_ & ~0x00000004);
          orderid_ = getDefaultInstance().getOrderid();
          onChanged();
          return this;
        }
        public Builder setOrderidBytes(
            ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
          orderid_ = value;
          onChanged();
          return this;
        }
        
        // optional int32 ts = 4;
        private int ts_ ;
        public boolean hasTs() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getTs() {
          return ts_;
        }
        /**
         * Any int is accepted; zero still sets bit 0x08, so an explicit zero is written to the
         * wire.
         */
        public Builder setTs(int value) {
          bitField0_ |= 0x00000008;
          ts_ = value;
          onChanged();
          return this;
        }
        /**
         * Resets the value to zero and clears the bit, so the next build omits field 4 entirely.
         */
        public Builder clearTs() {
          bitField0_ = (bitField0_ & ~0x00000008);
          ts_ = 0;
          onChanged();
          return this;
        }
        
        // optional int32 gold = 5;
        private int gold_ ;
        public boolean hasGold() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getGold() {
          return gold_;
        }
        /**
         * Sets bit 0x10 and stores the value; a negative value is legal and costs ten varint bytes
         * on the wire.
         */
        public Builder setGold(int value) {
          bitField0_ |= 0x00000010;
          gold_ = value;
          onChanged();
          return this;
        }
        /**
         * Clears bit 0x10 and zeroes the value, matching the state of a fresh builder.
         */
        public Builder clearGold() {
          bitField0_ = (bitField0_ & ~0x00000010);
          gold_ = 0;
          onChanged();
          return this;
        }
      }
      
      static {
        // Builds the default instance through the no-init constructor and then fills defaults; its
        // bitField0_ stays 0, so every has method on it returns false.
        defaultInstance = new RspSearchOrder(true);
        defaultInstance.initFields();
      }
    }
    
    /**
     * Read-only view shared by ReqSearchOrder and its Builder.
     */
    public interface ReqSearchOrderOrBuilder
        extends MessageOrBuilder {
      
      // required string orderid = 1;
      boolean hasOrderid();
      String getOrderid();
      ByteString
          getOrderidBytes();
    }
    /**
     * Immutable message with a single required string, orderid; build() and the checking parse
     * methods reject it when that field is absent.
     */
    public static final class ReqSearchOrder extends
        GeneratedMessage
        implements ReqSearchOrderOrBuilder {
        // Use ReqSearchOrder.newBuilder() to construct.
        private ReqSearchOrder(GeneratedMessage.Builder<?> builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
        }
        /**
         * Used only for the default instance; initFields is applied in the static block at the end
         * of the class.
         */
        private ReqSearchOrder(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
        
        /**
         * Empty shared instance; Builder.mergeFrom returns early when handed this exact object.
         */
        private static final ReqSearchOrder defaultInstance;
        public static ReqSearchOrder getDefaultInstance() {
          return defaultInstance;
        }
        
        public ReqSearchOrder getDefaultInstanceForType() {
          return defaultInstance;
        }
        
        private final UnknownFieldSet unknownFields;
        @Override
        public final UnknownFieldSet
            getUnknownFields() {
          return this.unknownFields;
        }
        /**
         * Only tag 10, field 1 length-delimited, is recognised; any other tag, such as 18 for
         * field 2, lands in unknownFields and is written back out by writeTo.
         */
        private ReqSearchOrder(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          initFields();
          UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(input, unknownFields,
                                         extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  bitField0_ |= 0x00000001;
                  // Keeps the raw bytes, so a payload that is not valid UTF-8 still parses without
                  // error and is only decoded on demand.
                  orderid_ = input.readBytes();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Lets Builder.mergeFrom recover any orderid read before the failure.
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
          } finally {
            // Runs whether parsing finished or failed, so the partial message carries a built
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
          }
        }
        public static final Descriptors.Descriptor
            getDescriptor() {
          return Weixinpay.internal_static_ReqSearchOrder_descriptor;
        }
        
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return Weixinpay.internal_static_ReqSearchOrder_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  ReqSearchOrder.class, Builder.class);
        }
        
        /**
         * parsePartialFrom skips the required-field check; the AbstractParser parseFrom methods
         * apply it afterwards and throw when orderid is missing.
         */
        public static Parser<ReqSearchOrder> PARSER =
            new AbstractParser<ReqSearchOrder>() {
          public ReqSearchOrder parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new ReqSearchOrder(input, extensionRegistry);
          }
        };
        
        @Override
        public Parser<ReqSearchOrder> getParserForType() {
          return PARSER;
        }
        
        /**
         * Only bit 0x01 is used, for orderid.
         */
        private int bitField0_;
        // required string orderid = 1;
        public static final int ORDERID_FIELD_NUMBER = 1;
        private Object orderid_;
        public boolean hasOrderid() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Caches the decoded String only if the bytes are valid UTF-8, leaving invalid bytes
         * intact for re-serialization.
         */
        public String getOrderid() {
          Object ref = orderid_;
          if (ref instanceof String) {
            return (String) ref;
          } else {
            ByteString bs = 
                (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              orderid_ = s;
            }
            return s;
          }
        }
        /**
         * Encodes once and keeps the ByteString for writeTo and getSerializedSize to reuse.
         */
        public ByteString
            getOrderidBytes() {
          Object ref = orderid_;
          if (ref instanceof String) {
            ByteString b = 
                ByteString.copyFromUtf8(
                    (String) ref);
            orderid_ = b;
            return b;
          } else {
            return (ByteString) ref;
          }
        }
        
        /**
         * Gives orderid a non-null empty default; the presence bit is left untouched.
         */
        private void initFields() {
          orderid_ = "";
        }
        /**
         * -1 unchecked, 0 incomplete, 1 complete; computed at most once per message.
         */
        private byte memoizedIsInitialized = -1;
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized != -1) return isInitialized == 1;
          
          // An empty orderid set on purpose still counts as present, because only the bit is
          // checked.
          if (!hasOrderid()) {
            memoizedIsInitialized = 0;
            return false;
          }
          memoizedIsInitialized = 1;
          return true;
        }
        
        /**
         * Calls getSerializedSize first to cache the size and the encoded bytes, then writes
         * orderid if present and any unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                            throws IOException {
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getOrderidBytes());
          }
          getUnknownFields().writeTo(output);
        }
        
        private int memoizedSerializedSize = -1;
        /**
         * Example: a 20-byte orderid costs 1 tag + 1 length + 20 = 22 bytes, while a 200-byte one
         * needs a two-byte length varint: 1 + 2 + 200 = 203.
         */
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;
        
          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
              .computeBytesSize(1, getOrderidBytes());
          }
          size += getUnknownFields().getSerializedSize();
          memoizedSerializedSize = size;
          return size;
        }
        
        private static final long serialVersionUID = 0L;
        /**
         * Serializes through the base class replacement, which carries the protobuf bytes rather
         * than Java fields.
         */
        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
          return super.writeReplace();
        }
        
        /**
         * Delegates to PARSER, which requires the whole input to be one message and checks that
         * orderid is present.
         */
        public static ReqSearchOrder parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static ReqSearchOrder parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ReqSearchOrder parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static ReqSearchOrder parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ReqSearchOrder parseFrom(InputStream input)
            throws IOException {
          return PARSER.parseFrom(input);
        }
        public static ReqSearchOrder parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes as one message.
         */
        public static ReqSearchOrder parseDelimitedFrom(InputStream input)
            throws IOException {
          return PARSER.parseDelimitedFrom(input);
        }
        public static ReqSearchOrder parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }
        public static ReqSearchOrder parseFrom(
            CodedInputStream input)
            throws IOException {
          return PARSER.parseFrom(input);
        }
        public static ReqSearchOrder parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }
        
        /**
         * newBuilder(prototype) and toBuilder() copy orderid only when its bit is set.
         */
        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(ReqSearchOrder prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }
        
        /**
         * Used by the runtime when this message sits inside a parent builder, so changes here
         * reach the parent through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
            BuilderParent parent) {
          Builder builder = new Builder(parent);
          return builder;
        }
        /**
         * Mutable holder for one orderid value and its presence bit.
         */
        public static final class Builder extends
            GeneratedMessage.Builder<Builder>
           implements ReqSearchOrderOrBuilder {
          public static final Descriptors.Descriptor
              getDescriptor() {
            return Weixinpay.internal_static_ReqSearchOrder_descriptor;
          }
          
          protected FieldAccessorTable
              internalGetFieldAccessorTable() {
            return Weixinpay.internal_static_ReqSearchOrder_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    ReqSearchOrder.class, Builder.class);
          }
          
          // Construct using Weixinpay.ReqSearchOrder.newBuilder()
          private Builder() {
            maybeForceBuilderInitialization();
          }
          
          private Builder(
              BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          private void maybeForceBuilderInitialization() {
            if (GeneratedMessage.alwaysUseFieldBuilders) {
            }
          }
          private static Builder create() {
            return new Builder();
          }
          
          /**
           * Clears orderid, its bit and, through super.clear(), the unknown fields.
           */
          public Builder clear() {
            super.clear();
            orderid_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
          }
          
          /**
           * Goes through buildPartial, so a builder without orderid can still be cloned.
           */
          public Builder clone() {
            return create().mergeFrom(buildPartial());
          }
          
          public Descriptors.Descriptor
              getDescriptorForType() {
            return Weixinpay.internal_static_ReqSearchOrder_descriptor;
          }
          
          public ReqSearchOrder getDefaultInstanceForType() {
            return ReqSearchOrder.getDefaultInstance();
          }
          
          /**
           * Throws UninitializedMessageException if orderid was never set.
           */
          public ReqSearchOrder build() {
            ReqSearchOrder result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }
          
          /**
           * Copies the value in any case and the bit only when set; an unset builder yields a
           * message whose hasOrderid is false.
           */
          public ReqSearchOrder buildPartial() {
            ReqSearchOrder result = new ReqSearchOrder(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            result.orderid_ = orderid_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }
          
          /**
           * Same-type input uses the direct merge; other message types fall back to the reflective
           * merge of the base class.
           */
          public Builder mergeFrom(Message other) {
            if (other instanceof ReqSearchOrder) {
              return mergeFrom((ReqSearchOrder)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }
          
          /**
           * Overwrites orderid only when other has it, then merges unknown fields; the default
           * instance is skipped by identity.
           */
          public Builder mergeFrom(ReqSearchOrder other) {
            if (other == ReqSearchOrder.getDefaultInstance()) return this;
            if (other.hasOrderid()) {
              bitField0_ |= 0x00000001;
              orderid_ = other.orderid_;
              onChanged();
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
          }
          
          /**
           * Rechecked on every call, since the builder can change between calls.
           */
          public final boolean isInitialized() {
            if (!hasOrderid()) {
              
              return false;
            }
            return true;
          }
          
          /**
           * On failure, the partial message from the exception is still merged in the finally
           * block, then the exception is rethrown.
           */
          public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            ReqSearchOrder parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (ReqSearchOrder) e.getUnfinishedMessage();
              throw e;
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }
          private int bitField0_;
          
          // required string orderid = 1;
          private Object orderid_ = "";
          public boolean hasOrderid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          /**
           * Caches the decoded String even for invalid UTF-8, so invalid bytes are replaced by the
           * re-encoded String on the next build.
           */
          public String getOrderid() {
            Object ref = orderid_;
            if (!(ref instanceof String)) {
              String s = ((ByteString) ref).toStringUtf8();
              orderid_ = s;
              return s;
            } else {
              return (String) ref;
            }
          }
          public ByteString
              getOrderidBytes() {
            Object ref = orderid_;
            if (ref instanceof String) {
              ByteString b = 
                  ByteString.copyFromUtf8(
                      (String) ref);
              orderid_ = b;
              return b;
            } else {
              return (ByteString) ref;
            }
          }
          /**
           * Null is rejected with NullPointerException before the bit or value changes.
           */
          public Builder setOrderid(
              String value) {
            if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
            orderid_ = value;
            onChanged();
            return this;
          }
          /**
           * Restores the empty default and clears the bit, so build() fails until orderid is set
           * again.
           */
          public Builder clearOrderid() {
            bitField0_ = (bitField0_ & ~0x00000001);
            orderid_ = getDefaultInstance().getOrderid();
            onChanged();
            return this;
          }
          /**
           * Accepts any bytes without a UTF-8 check.
           */
          public Builder setOrderidBytes(
              ByteString value) {
            if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
            orderid_ = value;
            onChanged();
            return this;
          }
        }
        
        static {
          // Default instance with bit 0x01 clear; isInitialized on it returns false.
          defaultInstance = new ReqSearchOrder(true);
          defaultInstance.initFields();
        }
      }
      
      /**
       * Read-only view shared by RspPrepay and its Builder.
       */
      public interface RspPrepayOrBuilder
          extends MessageOrBuilder {
        
        // required string return_code = 1;
        boolean hasReturnCode();
        String getReturnCode();
        ByteString
            getReturnCodeBytes();
        
        // optional string return_msg = 2;
        boolean hasReturnMsg();
        String getReturnMsg();
        ByteString
            getReturnMsgBytes();
        
        // optional string nonce_str = 3;
        boolean hasNonceStr();
        String getNonceStr();
        ByteString
            getNonceStrBytes();
        
        // optional string prepay_id = 4;
        boolean hasPrepayId();
        String getPrepayId();
        ByteString
            getPrepayIdBytes();
        
        // optional int32 ts = 5;
        boolean hasTs();
        int getTs();
        
        // optional string orderid = 6;
        boolean hasOrderid();
        String getOrderid();
        ByteString
            getOrderidBytes();
      }
      /**
       * Immutable message with required return_code and five optional fields; string fields use
       * tags 10, 18, 26, 34 and 50, and ts uses varint tag 40.
       */
      public static final class RspPrepay extends
          GeneratedMessage
          implements RspPrepayOrBuilder {
          // Use RspPrepay.newBuilder() to construct.
          private RspPrepay(GeneratedMessage.Builder<?> builder) {
            // Takes the builder's unknown fields; buildPartial fills the known values afterwards.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
          }
          /**
           * Reserved for the default instance, whose defaults come from initFields in the static
           * block.
           */
          private RspPrepay(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
          
          /**
           * Shared empty message; Builder.mergeFrom returns at once when given this exact object.
           */
          private static final RspPrepay defaultInstance;
          public static RspPrepay getDefaultInstance() {
            return defaultInstance;
          }
          
          public RspPrepay getDefaultInstanceForType() {
            return defaultInstance;
          }
          
          private final UnknownFieldSet unknownFields;
          @Override
          public final UnknownFieldSet
              getUnknownFields() {
            return this.unknownFields;
          }
          /**
           * Reads tags until end of input or an end-group tag; a repeated field number keeps the
           * last value, and unrecognised tags go to unknownFields.
           */
          private RspPrepay(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    if (!parseUnknownField(input, unknownFields,
                                           extensionRegistry, tag)) {
                      done = true;
                    }
                    break;
                  }
                  case 10: {
                    bitField0_ |= 0x00000001;
                    returnCode_ = input.readBytes();
                    break;
                  }
                  case 18: {
                    bitField0_ |= 0x00000002;
                    returnMsg_ = input.readBytes();
                    break;
                  }
                  case 26: {
                    bitField0_ |= 0x00000004;
                    nonceStr_ = input.readBytes();
                    break;
                  }
                  // Tag 34 is field 4, length-delimited: (4 << 3) | 2 = 34.
                  case 34: {
                    bitField0_ |= 0x00000008;
                    prepayId_ = input.readBytes();
                    break;
                  }
                  // Tag 40 is field 5 as a varint: (5 << 3) | 0 = 40.
                  case 40: {
                    bitField0_ |= 0x00000010;
                    ts_ = input.readInt32();
                    break;
                  }
                  // Tag 50 is field 6, length-delimited: (6 << 3) | 2 = 50; orderid takes bit 0x20
                  // because ts holds 0x10.
                  case 50: {
                    bitField0_ |= 0x00000020;
                    orderid_ = input.readBytes();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Passes the partial message along so Builder.mergeFrom can keep what was read.
              throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
              // Rewraps other I/O errors into the only exception type this constructor may throw.
              throw new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this);
            } finally {
              // Runs on every exit, so the partial message handed out on error has a built
              // unknown-field set.
              this.unknownFields = unknownFields.build();
              makeExtensionsImmutable();
            }
          }
          public static final Descriptors.Descriptor
              getDescriptor() {
            return Weixinpay.internal_static_RspPrepay_descriptor;
          }
          
          protected FieldAccessorTable
              internalGetFieldAccessorTable() {
            return Weixinpay.internal_static_RspPrepay_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    RspPrepay.class, Builder.class);
          }
          
          /**
           * parsePartialFrom skips the required check; the checking parseFrom methods throw when
           * return_code is missing.
           */
          public static Parser<RspPrepay> PARSER =
              new AbstractParser<RspPrepay>() {
            public RspPrepay parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new RspPrepay(input, extensionRegistry);
            }
          };
          
          @Override
          public Parser<RspPrepay> getParserForType() {
            return PARSER;
          }
          
          /**
           * Bits: 0x01 return_code, 0x02 return_msg, 0x04 nonce_str, 0x08 prepay_id, 0x10 ts, 0x20
           * orderid.
           */
          private int bitField0_;
          // required string return_code = 1;
          public static final int RETURN_CODE_FIELD_NUMBER = 1;
          private Object returnCode_;
          public boolean hasReturnCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          /**
           * Keeps the bytes instead of the String when they are not valid UTF-8, so re-serializing
           * writes the original bytes.
           */
          public String getReturnCode() {
            Object ref = returnCode_;
            if (ref instanceof String) {
              return (String) ref;
            } else {
              ByteString bs = 
                  (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                returnCode_ = s;
              }
              return s;
            }
          }
          public ByteString
              getReturnCodeBytes() {
            Object ref = returnCode_;
            if (ref instanceof String) {
              ByteString b = 
                  ByteString.copyFromUtf8(
                      (String) ref);
              returnCode_ = b;
              return b;
            } else {
              return (ByteString) ref;
            }
          }
          
          // optional string return_msg = 2;
          public static final int RETURN_MSG_FIELD_NUMBER = 2;
          private Object returnMsg_;
          public boolean hasReturnMsg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }
          public String getReturnMsg() {
            Object ref = returnMsg_;
            if (ref instanceof String) {
              return (String) ref;
            } else {
              ByteString bs = 
                  (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                returnMsg_ = s;
              }
              return s;
            }
          }
          public ByteString
              getReturnMsgBytes() {
            Object ref = returnMsg_;
            if (ref instanceof String) {
              ByteString b = 
                  ByteString.copyFromUtf8(
                      (String) ref);
              returnMsg_ = b;
              return b;
            } else {
              return (ByteString) ref;
            }
          }
          
          // optional string nonce_str = 3;
          public static final int NONCE_STR_FIELD_NUMBER = 3;
          private Object nonceStr_;
          public boolean hasNonceStr() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
          }
          /**
           * Same lazy UTF-8 decoding as the other string fields; only a valid decode replaces the
           * stored bytes.
           */
          public String getNonceStr() {
            Object ref = nonceStr_;
            if (ref instanceof String) {
              return (String) ref;
            } else {
              ByteString bs = 
                  (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                nonceStr_ = s;
              }
              return s;
            }
          }
          public ByteString
              getNonceStrBytes() {
            Object ref = nonceStr_;
            if (ref instanceof String) {
              ByteString b = 
                  ByteString.copyFromUtf8(
                      (String) ref);
              nonceStr_ = b;
              return b;
            } else {
              return (ByteString) ref;
            }
          }
          
          // optional string prepay_id = 4;
          public static final int PREPAY_ID_FIELD_NUMBER = 4;
          private Object prepayId_;
          public boolean hasPrepayId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
          }
          /**
           * Decodes on demand and caches only a valid UTF-8 result.
           */
          public String getPrepayId() {
            Object ref = prepayId_;
            if (ref instanceof String) {
              return (String) ref;
            } else {
              ByteString bs = 
                  (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                prepayId_ = s;
              }
              return s;
            }
          }
          public ByteString
              getPrepayIdBytes() {
            Object ref = prepayId_;
            if (ref instanceof String) {
              ByteString b = 
                  ByteString.copyFromUtf8(
                      (String) ref);
              prepayId_ = b;
              return b;
            } else {
              return (ByteString) ref;
            }
          }
          
          // optional int32 ts = 5;
          public static final int TS_FIELD_NUMBER = 5;
          /**
           * Zero unless field 5 arrived; check hasTs before treating zero as a real value.
           */
          private int ts_;
          public boolean hasTs() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
          }
          public int getTs() {
            return ts_;
          }
          
          // optional string orderid = 6;
          public static final int ORDERID_FIELD_NUMBER = 6;
          /**
           * Bit 0x20 tracks presence; the stored Object may be a String or a ByteString.
           */
          private Object orderid_;
          public boolean hasOrderid() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
          }
          public String getOrderid() {
            Object ref = orderid_;
            if (ref instanceof String) {
              return (String) ref;
            } else {
              ByteString bs = 
                  (ByteString) ref;
              String s = bs.toStringUtf8();
              if (bs.isValidUtf8()) {
                orderid_ = s;
              }
              return s;
            }
          }
          public ByteString
              getOrderidBytes() {
            Object ref = orderid_;
            if (ref instanceof String) {
              ByteString b = 
                  ByteString.copyFromUtf8(
                      (String) ref);
              orderid_ = b;
              return b;
            } else {
              return (ByteString) ref;
            }
          }
          
          /**
           * Defaults for all six fields, so no getter returns null; bits stay clear.
           */
          private void initFields() {
            returnCode_ = "";
            returnMsg_ = "";
            nonceStr_ = "";
            prepayId_ = "";
            ts_ = 0;
            orderid_ = "";
          }
          /**
           * Cached tri-state: -1 unchecked, 0 missing return_code, 1 complete.
           */
          private byte memoizedIsInitialized = -1;
          public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;
            
            // Only return_code is required, so a response carrying it alone passes.
            if (!hasReturnCode()) {
              memoizedIsInitialized = 0;
              return false;
            }
            memoizedIsInitialized = 1;
            return true;
          }
          
          /**
           * Writes present fields in field-number order 1 to 6, then unknown fields; the
           * getSerializedSize call first caches the size and the encoded strings.
           */
          public void writeTo(CodedOutputStream output)
                              throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              output.writeBytes(1, getReturnCodeBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              output.writeBytes(2, getReturnMsgBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              output.writeBytes(3, getNonceStrBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              output.writeBytes(4, getPrepayIdBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
              output.writeInt32(5, ts_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
              output.writeBytes(6, getOrderidBytes());
            }
            getUnknownFields().writeTo(output);
          }
          
          private int memoizedSerializedSize = -1;
          /**
           * Example: return_code "OK" (4 bytes), prepay_id of 10 bytes (1 + 1 + 10 = 12) and ts =
           * 1 (1 + 1 = 2) give 18 bytes in total.
           */
          public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;
          
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              size += CodedOutputStream
                .computeBytesSize(1, getReturnCodeBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              size += CodedOutputStream
                .computeBytesSize(2, getReturnMsgBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              size += CodedOutputStream
                .computeBytesSize(3, getNonceStrBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              size += CodedOutputStream
                .computeBytesSize(4, getPrepayIdBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
              size += CodedOutputStream
                .computeInt32Size(5, ts_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
              size += CodedOutputStream
                .computeBytesSize(6, getOrderidBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
          }
          
          private static final long serialVersionUID = 0L;
          /**
           * Java serialization goes through the base class replacement holding the protobuf bytes.
           */
          @Override
          protected Object writeReplace()
              throws ObjectStreamException {
            return super.writeReplace();
          }
          
          /**
           * Delegates to PARSER; the input must hold exactly one message with return_code present.
           */
          public static RspPrepay parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }
          public static RspPrepay parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }
          public static RspPrepay parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }
          public static RspPrepay parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }
          public static RspPrepay parseFrom(InputStream input)
              throws IOException {
            return PARSER.parseFrom(input);
          }
          public static RspPrepay parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }
          /**
           * Expects a varint length prefix before the message bytes.
           */
          public static RspPrepay parseDelimitedFrom(InputStream input)
              throws IOException {
            return PARSER.parseDelimitedFrom(input);
          }
          public static RspPrepay parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
          }
          public static RspPrepay parseFrom(
              CodedInputStream input)
              throws IOException {
            return PARSER.parseFrom(input);
          }
          public static RspPrepay parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }
          
          /**
           * newBuilder(prototype) and toBuilder() merge in only the fields whose bits are set.
           */
          public static Builder newBuilder() { return Builder.create(); }
          public Builder newBuilderForType() { return newBuilder(); }
          public static Builder newBuilder(RspPrepay prototype) {
            return newBuilder().mergeFrom(prototype);
          }
          public Builder toBuilder() { return newBuilder(this); }
          
          /**
           * Used by the runtime for nested editing through a parent builder.
           */
          @Override
          protected Builder newBuilderForType(
              BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
          }
          /**
           * Mutable counterpart of RspPrepay with matching presence bits.
           */
          public static final class Builder extends
              GeneratedMessage.Builder<Builder>
             implements RspPrepayOrBuilder {
            public static final Descriptors.Descriptor
                getDescriptor() {
              return Weixinpay.internal_static_RspPrepay_descriptor;
            }
            
            protected FieldAccessorTable
                internalGetFieldAccessorTable() {
              return Weixinpay.internal_static_RspPrepay_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                      RspPrepay.class, Builder.class);
            }
            
            // Construct using Weixinpay.RspPrepay.newBuilder()
            private Builder() {
              maybeForceBuilderInitialization();
            }
            
            private Builder(
                BuilderParent parent) {
              super(parent);
              maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
              if (GeneratedMessage.alwaysUseFieldBuilders) {
              }
            }
            private static Builder create() {
              return new Builder();
            }
            
            /**
             * Resets all six fields and their bits; super.clear() drops unknown fields too.
             */
            public Builder clear() {
              super.clear();
              returnCode_ = "";
              bitField0_ = (bitField0_ & ~0x00000001);
              returnMsg_ = "";
              bitField0_ = (bitField0_ & ~0x00000002);
              nonceStr_ = "";
              bitField0_ = (bitField0_ & ~0x00000004);
              prepayId_ = "";
              bitField0_ = (bitField0_ & ~0x00000008);
              ts_ = 0;
              bitField0_ = (bitField0_ & ~0x00000010);
              orderid_ = "";
              bitField0_ = (bitField0_ & ~0x00000020);
              return this;
            }
            
            /**
             * Works without return_code, since it snapshots through buildPartial.
             */
            public Builder clone() {
              return create().mergeFrom(buildPartial());
            }
            
            public Descriptors.Descriptor
                getDescriptorForType() {
              return Weixinpay.internal_static_RspPrepay_descriptor;
            }
            
            public RspPrepay getDefaultInstanceForType() {
              return RspPrepay.getDefaultInstance();
            }
            
            /**
             * Throws UninitializedMessageException when return_code is unset.
             */
            public RspPrepay build() {
              RspPrepay result = buildPartial();
              if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
              }
              return result;
            }
            
            /**
             * Copies all values and only the set bits. Example: bitField0_ = 0x21 yields a message
             * with return_code and orderid present and the rest absent.
             */
            public RspPrepay buildPartial() {
              RspPrepay result = new RspPrepay(this);
              int from_bitField0_ = bitField0_;
              int to_bitField0_ = 0;
              if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
              }
              result.returnCode_ = returnCode_;
              if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
              }
              result.returnMsg_ = returnMsg_;
              if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
              }
              result.nonceStr_ = nonceStr_;
              if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                to_bitField0_ |= 0x00000008;
              }
              result.prepayId_ = prepayId_;
              if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                to_bitField0_ |= 0x00000010;
              }
              result.ts_ = ts_;
              if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                to_bitField0_ |= 0x00000020;
              }
              result.orderid_ = orderid_;
              result.bitField0_ = to_bitField0_;
              onBuilt();
              return result;
            }
            
            /**
             * Same-type input takes the direct merge; other types use the reflective merge of the
             * base class.
             */
            public Builder mergeFrom(Message other) {
              if (other instanceof RspPrepay) {
                return mergeFrom((RspPrepay)other);
              } else {
                super.mergeFrom(other);
                return this;
              }
            }
            
            /**
             * Present fields in other overwrite this builder's values, and unknown fields are
             * merged; the default instance is skipped by identity.
             */
            public Builder mergeFrom(RspPrepay other) {
              if (other == RspPrepay.getDefaultInstance()) return this;
              if (other.hasReturnCode()) {
                bitField0_ |= 0x00000001;
                // Copies the stored String or ByteString without converting it.
                returnCode_ = other.returnCode_;
                onChanged();
              }
              if (other.hasReturnMsg()) {
                bitField0_ |= 0x00000002;
                returnMsg_ = other.returnMsg_;
                onChanged();
              }
              if (other.hasNonceStr()) {
                bitField0_ |= 0x00000004;
                nonceStr_ = other.nonceStr_;
                onChanged();
              }
              if (other.hasPrepayId()) {
                bitField0_ |= 0x00000008;
                prepayId_ = other.prepayId_;
                onChanged();
              }
              // setTs sets bit 0x10 and calls onChanged, like the inline string branches.
              if (other.hasTs()) {
                setTs(other.getTs());
              }
              if (other.hasOrderid()) {
                bitField0_ |= 0x00000020;
                orderid_ = other.orderid_;
                onChanged();
              }
              this.mergeUnknownFields(other.getUnknownFields());
              return this;
            }
            
            /**
             * Recomputed each call because builder fields may still change.
             */
            public final boolean isInitialized() {
              if (!hasReturnCode()) {
                
                return false;
              }
              return true;
            }
            
            /**
             * Merges the partial message from a failed parse in the finally block before
             * rethrowing, so fields read before the error are kept.
             */
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
              RspPrepay parsedMessage = null;
              try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException e) {
                parsedMessage = (RspPrepay) e.getUnfinishedMessage();
                throw e;
              } finally {
                if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
                }
              }
              return this;
            }
            /**
             * Must use the same bit positions as RspPrepay.bitField0_, since buildPartial copies
             * them one by one.
             */
            private int bitField0_;
            
            // required string return_code = 1;
            private Object returnCode_ = "";
            public boolean hasReturnCode() {
              return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Caches the decoded String even for invalid UTF-8, so the next build writes its
             * re-encoded form.
             */
            public String getReturnCode() {
              Object ref = returnCode_;
              if (!(ref instanceof String)) { 
                String s = ((ByteString) ref).toStringUtf8();
                returnCode_ = s;
                return s;
              } else {
                return (String) ref;
              }
            }
            public ByteString
                getReturnCodeBytes() {
              Object ref = returnCode_;
              if (ref instanceof String) {
                ByteString b = 
                    ByteString.copyFromUtf8(
                        (String) ref);
                returnCode_ = b;
                return b;
              } else {
                return (ByteString) ref;
              }
            }
            /**
             * Null is rejected before the bit is set, leaving the builder unchanged.
             */
            public Builder setReturnCode(
                String value) {
              if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
              returnCode_ = value;
              onChanged();
              return this;
            }
            /**
             * Restores the empty default and clears the bit, making build() fail until return_code
             * is set again.
             */
            public Builder clearReturnCode() {
              bitField0_ = (bitField0_ & ~0x00000001);
              returnCode_ = getDefaultInstance().getReturnCode();
              onChanged();
              return this;
            }
            /**
             * Stores the bytes without a UTF-8 check.
             */
            public Builder setReturnCodeBytes(
                ByteString value) {
              if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
              returnCode_ = value;
              onChanged();
              return this;
            }
            
            // optional string return_msg = 2;
            private Object returnMsg_ = "";
            public boolean hasReturnMsg() {
              return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getReturnMsg() {
              Object ref = returnMsg_;
              if (!(ref instanceof String)) { 
                String s = ((ByteString) ref).toStringUtf8();
                returnMsg_ = s;
                return s;
              } else {
                return (String) ref;
              }
            }
            public ByteString
                getReturnMsgBytes() {
              Object ref = returnMsg_;
              if (ref instanceof String) {
                ByteString b = 
                    ByteString.copyFromUtf8(
                        (String) ref);
                returnMsg_ = b;
                return b;
              } else {
                return (ByteString) ref;
              }
            }
            public Builder setReturnMsg(
                String value) {
              if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
              returnMsg_ = value;
              onChanged();
              return this;
            }
            public Builder clearReturnMsg() {
              bitField0_ = (bitField0_ & ~0x00000002);
              returnMsg_ = getDefaultInstance().getReturnMsg();
              onChanged();
              return this;
            }
            public Builder setReturnMsgBytes(
                ByteString value) {
              if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
              returnMsg_ = value;
              onChanged();
              return this;
            }
            
            // optional string nonce_str = 3;
            private Object nonceStr_ = "";
            public boolean hasNonceStr() {
              return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getNonceStr() {
              Object ref = nonceStr_;
              if (!(ref instanceof String)) { 
                String s = ((ByteString) ref).toStringUtf8();
                nonceStr_ = s;
                return s;
              } else {
                return (String) ref;
              }
            }
            public ByteString
                getNonceStrBytes() {
              Object ref = nonceStr_;
              if (ref instanceof String) {
                ByteString b = 
                    ByteString.copyFromUtf8(
                        (String) ref);
                nonceStr_ = b;
                return b;
              } else {
                return (ByteString) ref;
              }
            }
            /**
             * Sets bit 0x04; an empty string still counts as present and is written with zero
             * length.
             */
            public Builder setNonceStr(
                String value) {
              if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
              nonceStr_ = value;
              onChanged();
              return this;
            }
            /**
             * Clears bit 0x04 so the next build leaves out field 3.
             */
            public Builder clearNonceStr() {
              bitField0_ = (bitField0_ & ~0x00000004);
              nonceStr_ = getDefaultInstance().getNonceStr();
              onChanged();
              return this;
            }
            public Builder setNonceStrBytes(
                ByteString value) {
              if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
              nonceStr_ = value;
              onChanged();
              return this;
            }
            
            // optional string prepay_id = 4;
            private Object prepayId_ = "";
            public boolean hasPrepayId() {
              return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getPrepayId() {
              Object ref = prepayId_;
              if (!(ref instanceof String)) { 
                String s = ((ByteString) ref).toStringUtf8();
                prepayId_ = s;
                return s;
              } else {
                return (String) ref;
              }
            }
            public ByteString
                getPrepayIdBytes() {
              Object ref = prepayId_;
              if (ref instanceof String) {
                ByteString b = 
                    ByteString.copyFromUtf8(
                        (String) ref);
                prepayId_ = b;
                return b;
              } else {
                return (ByteString) ref;
              }
            }
            /**
             * Sets bit 0x08; null throws before any state changes.
             */
            public Builder setPrepayId(
                String value) {
              if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
              prepayId_ = value;
              onChanged();
              return this;
            }
            public Builder clearPrepayId() {
              bitField0_ = (bitField0_ & ~0x00000008);
              prepayId_ = getDefaultInstance().getPrepayId();
              onChanged();
              return this;
            }
            public Builder setPrepayIdBytes(
                ByteString value) {
              if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
              prepayId_ = value;
              onChanged();
              return this;
            }
            
            // optional int32 ts = 5;
            private int ts_ ;
            public boolean hasTs() {
              return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public int getTs() {
              return ts_;
            }
            /**
             * Any int sets bit 0x10, including zero.
             */
            public Builder setTs(int value) {
              bitField0_ |= 0x00000010;
              ts_ = value;
              onChanged();
              return this;
            }
            /**
             * Zeroes ts and clears its bit, so field 5 is omitted.
             */
            public Builder clearTs() {
              bitField0_ = (bitField0_ & ~0x00000010);
              ts_ = 0;
              onChanged();
              return this;
            }
            
            // optional string orderid = 6;
            private Object orderid_ = "";
            public boolean hasOrderid() {
              return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public String getOrderid() {
              Object ref = orderid_;
              if (!(ref instanceof String)) { 
                String s = ((ByteString) ref).toStringUtf8();
                orderid_ = s;
                return s;
              } else {
                return (String) ref;
              }
            }
            public ByteString
                getOrderidBytes() {
              Object ref = orderid_;
              if (ref instanceof String) {
                ByteString b = 
                    ByteString.copyFromUtf8(
                        (String) ref);
                orderid_ = b;
                return b;
              } else {
                return (ByteString) ref;
              }
            }
            /**
             * Sets bit 0x20; orderid is optional, so leaving it unset does not block build().
             */
            public Builder setOrderid(
                String value) {
              if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
              orderid_ = value;
              onChanged();
              return this;
            }
            public Builder clearOrderid() {
              bitField0_ = (bitField0_ & ~0x00000020);
              orderid_ = getDefaultInstance().getOrderid();
              onChanged();
              return this;
            }
            public Builder setOrderidBytes(
                ByteString value) {
              if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
              orderid_ = value;
              onChanged();
              return this;
            }
          }
          
          static {
            // Default instance with all bits clear, so every has method returns false and every
            // string getter returns the empty string.
            defaultInstance = new RspPrepay(true);
            defaultInstance.initFields();
          }
        }
        
        /**
         * Read-only view shared by ReqPrepay and its Builder.
         */
        public interface ReqPrepayOrBuilder
            extends MessageOrBuilder {
          
          // required int32 uid = 1;
          boolean hasUid();
          int getUid();
          
          // required int32 id = 2;
          boolean hasId();
          int getId();
          
          // required bool anon = 3;
          boolean hasAnon();
          boolean getAnon();
        }
        /**
         * Immutable message with three required fields, int32 uid, int32 id and bool anon; all
         * three must be present for build() and the checking parse methods to succeed.
         */
        public static final class ReqPrepay extends
            GeneratedMessage
            implements ReqPrepayOrBuilder {
            // Use ReqPrepay.newBuilder() to construct.
            private ReqPrepay(GeneratedMessage.Builder<?> builder) {
              // Takes the builder's unknown fields; buildPartial copies the three values
              // afterwards.
              super(builder);
              this.unknownFields = builder.getUnknownFields();
            }
            /**
             * Used only for the default instance, which gets its defaults in the static block.
             */
            private ReqPrepay(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
            
            private static final ReqPrepay defaultInstance;
            public static ReqPrepay getDefaultInstance() {
              return defaultInstance;
            }
            
            public ReqPrepay getDefaultInstanceForType() {
              return defaultInstance;
            }
            
            private final UnknownFieldSet unknownFields;
            @Override
            public final UnknownFieldSet
                getUnknownFields() {
              return this.unknownFields;
            }
            /**
             * Reads varint tags 8, 16 and 24, that is fields 1, 2 and 3 with wire type 0; other
             * tags go to unknownFields.
             */
            private ReqPrepay(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              initFields();
              UnknownFieldSet.Builder unknownFields =
                  UnknownFieldSet.newBuilder();
              try {
                boolean done = false;
                while (!done) {
                  int tag = input.readTag();
                  switch (tag) {
                    case 0:
                      done = true;
                      break;
                    default: {
                      if (!parseUnknownField(input, unknownFields,
                                             extensionRegistry, tag)) {
                        done = true;
                      }
                      break;
                    }
                    case 8: {
                      bitField0_ |= 0x00000001;
                      uid_ = input.readInt32();
                      break;
                    }
                    case 16: {
                      bitField0_ |= 0x00000002;
                      id_ = input.readInt32();
                      break;
                    }
                    case 24: {
                      bitField0_ |= 0x00000004;
                      // readBool treats any nonzero varint as true, so an encoded 2 also reads as
                      // true.
                      anon_ = input.readBool();
                      break;
                    }
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // Keeps the partial message so Builder.mergeFrom can recover fields read before
                // the error.
                throw e.setUnfinishedMessage(this);
              } catch (IOException e) {
                // Rewraps other I/O errors into the type this constructor declares.
                throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
              } finally {
                // Runs on every exit, so even a failed parse yields a built unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
              }
            }
            public static final Descriptors.Descriptor
                getDescriptor() {
              return Weixinpay.internal_static_ReqPrepay_descriptor;
            }
            
            protected FieldAccessorTable
                internalGetFieldAccessorTable() {
              return Weixinpay.internal_static_ReqPrepay_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(
                      ReqPrepay.class, Builder.class);
            }
            
            /**
             * parsePartialFrom skips the required checks; the checking parseFrom methods throw
             * when uid, id or anon is missing.
             */
            public static Parser<ReqPrepay> PARSER =
                new AbstractParser<ReqPrepay>() {
              public ReqPrepay parsePartialFrom(
                  CodedInputStream input,
                  ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
                return new ReqPrepay(input, extensionRegistry);
              }
            };
            
            @Override
            public Parser<ReqPrepay> getParserForType() {
              return PARSER;
            }
            
            /**
             * Bits: 0x01 uid, 0x02 id, 0x04 anon; all three must be set for isInitialized to
             * return true.
             */
            private int bitField0_;
            // required int32 uid = 1;
            public static final int UID_FIELD_NUMBER = 1;
            private int uid_;
            public boolean hasUid() {
              return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getUid() {
              return uid_;
            }
            
            // required int32 id = 2;
            public static final int ID_FIELD_NUMBER = 2;
            private int id_;
            public boolean hasId() {
              return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getId() {
              return id_;
            }
            
            // required bool anon = 3;
            public static final int ANON_FIELD_NUMBER = 3;
            /**
             * False unless field 3 arrived; hasAnon separates an explicit false, which is required
             * and valid, from absence.
             */
            private boolean anon_;
            public boolean hasAnon() {
              return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public boolean getAnon() {
              return anon_;
            }
            
            /**
             * Defaults are zero and false; presence bits stay clear.
             */
            private void initFields() {
              uid_ = 0;
              id_ = 0;
              anon_ = false;
            }
            private byte memoizedIsInitialized = -1;
            /**
             * Checks uid, id and anon in order and caches 0 at the first one missing; a complete
             * message caches 1.
             */
            public final boolean isInitialized() {
              byte isInitialized = memoizedIsInitialized;
              if (isInitialized != -1) return isInitialized == 1;
              
              if (!hasUid()) {
                memoizedIsInitialized = 0;
                return false;
              }
              if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
              }
              if (!hasAnon()) {
                memoizedIsInitialized = 0;
                return false;
              }
              memoizedIsInitialized = 1;
              return true;
            }
            
            /**
             * Writes uid, id and anon in field order if present, then unknown fields;
             * getSerializedSize runs first to cache the size.
             */
            public void writeTo(CodedOutputStream output)
                                throws IOException {
              getSerializedSize();
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(1, uid_);
              }
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, id_);
              }
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, anon_);
              }
              getUnknownFields().writeTo(output);
            }
            
            private int memoizedSerializedSize = -1;
            /**
             * Example: uid = 1, id = 2, anon = true costs 2 + 2 + 2 = 6 bytes, one tag byte and
             * one value byte each; uid = 300 would add one more byte, and a negative uid costs 11.
             */
            public int getSerializedSize() {
              int size = memoizedSerializedSize;
              if (size != -1) return size;
            
              size = 0;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                  .computeInt32Size(1, uid_);
              }
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                  .computeInt32Size(2, id_);
              }
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                  .computeBoolSize(3, anon_);
              }
              size += getUnknownFields().getSerializedSize();
              memoizedSerializedSize = size;
              return size;
            }
            
            private static final long serialVersionUID = 0L;
            /**
             * Java serialization goes through the base class replacement carrying protobuf bytes.
             */
            @Override
            protected Object writeReplace()
                throws ObjectStreamException {
              return super.writeReplace();
            }
            
            /**
             * Delegates to PARSER; the checking parse throws if any of the three required fields
             * is absent.
             */
            public static ReqPrepay parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
              return PARSER.parseFrom(data);
            }
            public static ReqPrepay parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return PARSER.parseFrom(data, extensionRegistry);
            }
            public static ReqPrepay parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
              return PARSER.parseFrom(data);
            }
            public static ReqPrepay parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return PARSER.parseFrom(data, extensionRegistry);
            }
            public static ReqPrepay parseFrom(InputStream input)
                throws IOException {
              return PARSER.parseFrom(input);
            }
            public static ReqPrepay parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
              return PARSER.parseFrom(input, extensionRegistry);
            }
            /**
             * Reads a varint length prefix, then that many bytes as one message.
             */
            public static ReqPrepay parseDelimitedFrom(InputStream input)
                throws IOException {
              return PARSER.parseDelimitedFrom(input);
            }
            public static ReqPrepay parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
              return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }
            public static ReqPrepay parseFrom(
                CodedInputStream input)
                throws IOException {
              return PARSER.parseFrom(input);
            }
            public static ReqPrepay parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
              return PARSER.parseFrom(input, extensionRegistry);
            }
            
            /**
             * newBuilder(prototype) and toBuilder() merge only fields whose bits are set.
             */
            public static Builder newBuilder() { return Builder.create(); }
            public Builder newBuilderForType() { return newBuilder(); }
            public static Builder newBuilder(ReqPrepay prototype) {
              return newBuilder().mergeFrom(prototype);
            }
            public Builder toBuilder() { return newBuilder(this); }
            
            /**
             * Used by the runtime for nested editing through a parent builder.
             */
            @Override
            protected Builder newBuilderForType(
                BuilderParent parent) {
              Builder builder = new Builder(parent);
              return builder;
            }
            /**
             * Mutable holder of uid, id and anon with matching presence bits.
             */
            public static final class Builder extends
                GeneratedMessage.Builder<Builder>
               implements ReqPrepayOrBuilder {
              public static final Descriptors.Descriptor
                  getDescriptor() {
                return Weixinpay.internal_static_ReqPrepay_descriptor;
              }
              
              protected FieldAccessorTable
                  internalGetFieldAccessorTable() {
                return Weixinpay.internal_static_ReqPrepay_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        ReqPrepay.class, Builder.class);
              }
              
              // Construct using Weixinpay.ReqPrepay.newBuilder()
              private Builder() {
                maybeForceBuilderInitialization();
              }
              
              private Builder(
                  BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
              }
              private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
              }
              private static Builder create() {
                return new Builder();
              }
              
              /**
               * Zeroes uid and id, sets anon to false and clears all three bits; super.clear()
               * drops unknown fields too.
               */
              public Builder clear() {
                super.clear();
                uid_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                anon_ = false;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
              }
              
              /**
               * Snapshots through buildPartial, so it works while required fields are still unset.
               */
              public Builder clone() {
                return create().mergeFrom(buildPartial());
              }
              
              public Descriptors.Descriptor
                  getDescriptorForType() {
                return Weixinpay.internal_static_ReqPrepay_descriptor;
              }
              
              public ReqPrepay getDefaultInstanceForType() {
                return ReqPrepay.getDefaultInstance();
              }
              
              /**
               * Throws UninitializedMessageException unless uid, id and anon have all been set.
               */
              public ReqPrepay build() {
                ReqPrepay result = buildPartial();
                if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
                }
                return result;
              }
              
              /**
               * Copies every value and only the set bits. Example: after setUid(5) alone,
               * bitField0_ is 0x01, so the result has uid present and id and anon absent, and
               * build() would reject it.
               */
              public ReqPrepay buildPartial() {
                ReqPrepay result = new ReqPrepay(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                  to_bitField0_ |= 0x00000001;
                }
                result.uid_ = uid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                  to_bitField0_ |= 0x00000002;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                  to_bitField0_ |= 0x00000004;
                }
                result.anon_ = anon_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
              }
              
              /**
               * Same-type input takes the setter-based merge; other types use the reflective merge
               * of the base class.
               */
              public Builder mergeFrom(Message other) {
                if (other instanceof ReqPrepay) {
                  return mergeFrom((ReqPrepay)other);
                } else {
                  super.mergeFrom(other);
                  return this;
                }
              }
              
              /**
               * Each present field is copied through its setter, which also sets the bit and calls
               * onChanged; unknown fields are merged, and the default instance is skipped by
               * identity.
               */
              public Builder mergeFrom(ReqPrepay other) {
                if (other == ReqPrepay.getDefaultInstance()) return this;
                if (other.hasUid()) {
                  setUid(other.getUid());
                }
                if (other.hasId()) {
                  setId(other.getId());
                }
                if (other.hasAnon()) {
                  setAnon(other.getAnon());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
              }
              
              /**
               * Recomputed each call, since the builder may still change.
               */
              public final boolean isInitialized() {
                if (!hasUid()) {
                  
                  return false;
                }
                if (!hasId()) {
                  
                  return false;
                }
                if (!hasAnon()) {
                  
                  return false;
                }
                return true;
              }
              
              /**
               * Merges the partial message from a failed parse before rethrowing, keeping fields
               * read before the error.
               */
              public Builder mergeFrom(
                  CodedInputStream input,
                  ExtensionRegistryLite extensionRegistry)
                  throws IOException {
                ReqPrepay parsedMessage = null;
                try {
                  parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (ReqPrepay) e.getUnfinishedMessage();
                  throw e;
                } finally {
                  if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                  }
                }
                return this;
              }
              /**
               * Same layout as ReqPrepay.bitField0_; buildPartial copies the bits one by one.
               */
              private int bitField0_;
              
              // required int32 uid = 1;
              private int uid_ ;
              public boolean hasUid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
              }
              public int getUid() {
                return uid_;
              }
              /**
               * Any int is accepted, and setting zero still marks uid present, which satisfies the
               * required check.
               */
              public Builder setUid(int value) {
                bitField0_ |= 0x00000001;
                uid_ = value;
                onChanged();
                return this;
              }
              /**
               * Clearing uid makes build() fail until it is set again.
               */
              public Builder clearUid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                uid_ = 0;
                onChanged();
                return this;
              }
              
              // required int32 id = 2;
              private int id_ ;
              public boolean hasId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
              }
              public int getId() {
                return id_;
              }
              /**
               * Sets bit 0x02; zero and negative values count as present.
               */
              public Builder setId(int value) {
                bitField0_ |= 0x00000002;
                id_ = value;
                onChanged();
                return this;
              }
              /**
               * Clears bit 0x02 and zeroes id, so build() fails until setId is called.
               */
              public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                id_ = 0;
                onChanged();
                return this;
              }
              
              // required bool anon = 3;
              private boolean anon_ ;
              public boolean hasAnon() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
              }
              public boolean getAnon() {
                return anon_;
              }
              /**
               * setAnon(false) must still be called to pass build(), because the check reads the
               * bit, not the value.
               */
              public Builder setAnon(boolean value) {
                bitField0_ |= 0x00000004;
                anon_ = value;
                onChanged();
                return this;
              }
              /**
               * Clears bit 0x04, so the required check fails until setAnon is called again.
               */
              public Builder clearAnon() {
                bitField0_ = (bitField0_ & ~0x00000004);
                anon_ = false;
                onChanged();
                return this;
              }
            }
            
            static {
              // Default instance with all bits clear; isInitialized on it returns false, because
              // all three required fields are absent.
              defaultInstance = new ReqPrepay(true);
              defaultInstance.initFields();
            }
          }
        }
