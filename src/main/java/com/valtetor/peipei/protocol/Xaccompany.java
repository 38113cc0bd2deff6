/*
 * Defines the wire format for three protocol buffer messages: a response holding a list of user
 * records plus a required status code, the user record itself with a required integer id and
 * fourteen optional or repeated profile fields, and a request holding a list of integer ids. Each
 * message class is immutable and is produced either by its PARSER, whose private stream
 * constructor reads tagged fields until the input ends, or by its Builder, whose buildPartial
 * copies the builder's fields and translates its presence bits. Builders keep repeated fields as
 * shared read-only lists until the first edit and then copy them, tracking ownership with bits in
 * bitField0_. The outer class's static initializer builds the file descriptor and field accessor
 * tables that the reflective getDescriptor and internalGetFieldAccessorTable methods return.
 */
package com.valtetor.peipei.protocol;

import com.google.protobuf.GeneratedMessage;

/**
 * Container for the three message classes, their read interfaces and the static descriptor state;
 * the private constructor means it is never instantiated.
 */
public final class Xaccompany {
  private Xaccompany() {}
  /**
   * Leaves the registry unchanged, because none of the messages here declare extensions; callers
   * that register every file's extensions can still call it uniformly.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Immutable response message with a repeated UserInfo field (number 1) and a required int32
   * status (number 2); isInitialized reports false until status is present and every contained
   * user has its uid.
   */
  public static final class RspXaccompany extends
      GeneratedMessage
      implements RspXaccompanyOrBuilder {
    /**
     * Used by Builder.buildPartial, which assigns user_, status_ and bitField0_ directly after
     * this call; only the unknown fields are taken from the builder here.
     */
    private RspXaccompany(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block that creates the default instance; the fields stay at Java
     * defaults until that block calls initFields.
     */
    private RspXaccompany(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Shared empty instance returned by getDefaultInstance; Builder.mergeFrom compares against it
     * by reference to skip a merge that would change nothing.
     */
    private static final RspXaccompany defaultInstance;
    public static RspXaccompany getDefaultInstance() {
      return defaultInstance;
    }
    
    public RspXaccompany getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Holds fields whose numbers this class does not handle, so writeTo can reproduce them and a
     * round trip through an older or newer reader keeps them.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream; each tag packs field number and wire type as (number <<
     * 3) | type, so tag 10 is field 1 length-delimited and tag 16 is field 2 varint, and a tag of
     * 0 means the input has ended.
     */
    private RspXaccompany(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Sets defaults first, so a field that never appears in the input reads as an empty list or
      // 0 instead of null.
      initFields();
      // Records only whether user_ was replaced by a fresh ArrayList during this parse; it is
      // separate from bitField0_, which records presence of status.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not matched below is kept in unknownFields; parseUnknownField returns false
            // on an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // The first user record swaps the shared empty list from initFields for an ArrayList,
            // because Collections.emptyList rejects add; later records append, so wire order is
            // kept.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                user_ = new java.util.ArrayList<com.valtetor.peipei.protocol.Xaccompany.UserInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage reads the length prefix and parses the nested bytes with
              // UserInfo.PARSER in partial mode, so a nested record without uid is accepted here
              // and only caught by isInitialized.
              user_.add(input.readMessage(com.valtetor.peipei.protocol.Xaccompany.UserInfo.PARSER, extensionRegistry));
              break;
            }
            // A repeated status tag overwrites the earlier value: input carrying status 3 and then
            // status 5 yields getStatus() == 5 with hasStatus() true.
            case 16: {
              bitField0_ |= 0x00000001;
              status_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the message built so far to the exception, so
        // Builder.mergeFrom(CodedInputStream) can still merge the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rewrapped with the same message so callers only handle
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message exposes a read-only
        // user list and a built unknown field set.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          user_ = java.util.Collections.unmodifiableList(user_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor stored by the outer class's static initializer, which the reflective
     * protobuf APIs use to enumerate this message's fields.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.valtetor.peipei.protocol.Xaccompany.internal_static_RspXaccompany_descriptor;
    }
    
    /**
     * The accessor table binds descriptor fields to accessor methods through the names "User" and
     * "Status"; ensureFieldAccessorsInitialized resolves those methods on first reflective use.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.valtetor.peipei.protocol.Xaccompany.internal_static_RspXaccompany_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.valtetor.peipei.protocol.Xaccompany.RspXaccompany.class, com.valtetor.peipei.protocol.Xaccompany.RspXaccompany.Builder.class);
    }
    
    /**
     * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) go through
     * parsePartialFrom; the AbstractParser parseFrom methods then reject a result whose
     * isInitialized is false.
     */
    public static com.google.protobuf.Parser<RspXaccompany> PARSER =
        new com.google.protobuf.AbstractParser<RspXaccompany>() {
      public RspXaccompany parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new RspXaccompany(input, extensionRegistry);
      }
    };
    
    @Override
    public com.google.protobuf.Parser<RspXaccompany> getParserForType() {
      return PARSER;
    }
    
    /**
     * Presence bits of the built message; only 0x1 is used, for status, since the repeated user
     * field has no presence bit.
     */
    private int bitField0_;
    
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Handed out directly by the getters without copying; the parsing constructor and buildPartial
     * only store read-only wrappers or lists taken from other messages here.
     */
    private java.util.List<com.valtetor.peipei.protocol.Xaccompany.UserInfo> user_;
    
    public java.util.List<com.valtetor.peipei.protocol.Xaccompany.UserInfo> getUserList() {
      return user_;
    }
    
    /**
     * Same list object as getUserList, typed as the shared read interface so callers can treat
     * messages and builders alike.
     */
    public java.util.List<? extends com.valtetor.peipei.protocol.Xaccompany.UserInfoOrBuilder>
        getUserOrBuilderList() {
      return user_;
    }
    
    public int getUserCount() {
      return user_.size();
    }
    
    /**
     * Plain List.get, so an index outside 0 to getUserCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public com.valtetor.peipei.protocol.Xaccompany.UserInfo getUser(int index) {
      return user_.get(index);
    }
    
    public com.valtetor.peipei.protocol.Xaccompany.UserInfoOrBuilder getUserOrBuilder(
        int index) {
      return user_.get(index);
    }
    
    public static final int STATUS_FIELD_NUMBER = 2;
    private int status_;
    
    /**
     * Distinguishes an explicit status of 0 from an absent one; getStatus returns 0 in both cases.
     */
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public int getStatus() {
      return status_;
    }
    
    /**
     * Default values shared by the parsing constructor and the default instance: an empty
     * immutable list and a status of 0.
     */
    private void initFields() {
      user_ = java.util.Collections.emptyList();
      status_ = 0;
    }
    /**
     * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true; caching holds because
     * the fields do not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Requires status first, then checks each user: a message with status 1 and two users where
     * the second lacks uid returns false and caches 0.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasStatus()) {
        memoizedIsInitialized = 0;
        return false;
      }
      for (int i = 0; i < getUserCount(); i++) {
        if (!getUser(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes users as field 1 in list order, then status as field 2 when present, then any unknown
     * fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first also makes computeMessageSize call each user's getSerializedSize,
      // so the length prefixes writeMessage needs come from cached values.
      getSerializedSize();
      for (int i = 0; i < user_.size(); i++) {
        output.writeMessage(1, user_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(2, status_);
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not yet computed; once set, the value is reused by every later call on this
     * immutable message.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Example: one user with only uid 7 costs 2 bytes inside (tag plus value), so
     * computeMessageSize adds 1 tag byte and 1 length byte for 4; status 2 adds 2 more, giving 6
     * with no unknown fields.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (int i = 0; i < user_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, user_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, status_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Delegates Java serialization to the replacement object provided by the protobuf base class
     * rather than serializing fields directly.
     */
    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException on
     * malformed bytes, a missing status or any user without uid.
     */
    public static com.valtetor.peipei.protocol.Xaccompany.RspXaccompany parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.RspXaccompany parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.RspXaccompany parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.RspXaccompany parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.RspXaccompany parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.RspXaccompany parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream; at a clean end of stream it returns null.
     */
    public static com.valtetor.peipei.protocol.Xaccompany.RspXaccompany parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.RspXaccompany parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.RspXaccompany parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.RspXaccompany parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * newBuilder starts empty, newBuilder(prototype) merges the prototype's fields into a fresh
     * builder, and toBuilder does the same starting from this message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.valtetor.peipei.protocol.Xaccompany.RspXaccompany prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Creates a builder nested inside a parent builder; its onChanged calls notify that parent so
     * the parent's cached state is invalidated.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable builder for the response; the user list lives either in user_ or in userBuilder_,
     * never both, and bitField0_ uses 0x1 for owning a private user_ copy and 0x2 for status
     * presence.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.valtetor.peipei.protocol.Xaccompany.RspXaccompanyOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.valtetor.peipei.protocol.Xaccompany.internal_static_RspXaccompany_descriptor;
      }
      
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.valtetor.peipei.protocol.Xaccompany.internal_static_RspXaccompany_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.valtetor.peipei.protocol.Xaccompany.RspXaccompany.class, com.valtetor.peipei.protocol.Xaccompany.RspXaccompany.Builder.class);
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the protobuf alwaysUseFieldBuilders flag is set, the builder switches to field
       * builder mode for users immediately instead of on first getUserBuilder call.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getUserFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * In field builder mode user_ is null, so the user list has to be cleared through
       * userBuilder_ rather than reassigned.
       */
      public Builder clear() {
        super.clear();
        if (userBuilder_ == null) {
          user_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          userBuilder_.clear();
        }
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      /**
       * Snapshots through buildPartial and merges into a new builder; because buildPartial freezes
       * the list, both builders copy it before their next edit.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.valtetor.peipei.protocol.Xaccompany.internal_static_RspXaccompany_descriptor;
      }
      
      public com.valtetor.peipei.protocol.Xaccompany.RspXaccompany getDefaultInstanceForType() {
        return com.valtetor.peipei.protocol.Xaccompany.RspXaccompany.getDefaultInstance();
      }
      
      /**
       * Unlike buildPartial, refuses a result that fails isInitialized: a builder with no status
       * set throws UninitializedMessageException here.
       */
      public com.valtetor.peipei.protocol.Xaccompany.RspXaccompany build() {
        com.valtetor.peipei.protocol.Xaccompany.RspXaccompany result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Translates builder bits to message bits: builder 0x2 (status) becomes message 0x1, so a
       * builder at 0x3 yields a message at 0x1 and is itself left at 0x2.
       */
      public com.valtetor.peipei.protocol.Xaccompany.RspXaccompany buildPartial() {
        com.valtetor.peipei.protocol.Xaccompany.RspXaccompany result = new com.valtetor.peipei.protocol.Xaccompany.RspXaccompany(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (userBuilder_ == null) {
          // Wraps the owned list read-only and clears the ownership bit, so the built message and
          // builder share the list and the next builder edit copies it first through
          // ensureUserIsMutable.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            user_ = java.util.Collections.unmodifiableList(user_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.user_ = user_;
        } else {
          // In field builder mode the field builder produces the list of built users from its
          // child builders.
          result.user_ = userBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.status_ = status_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Same-type messages use the typed merge below; any other message goes through the base
       * class's descriptor-driven merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.valtetor.peipei.protocol.Xaccompany.RspXaccompany) {
          return mergeFrom((com.valtetor.peipei.protocol.Xaccompany.RspXaccompany)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends other's users and overwrites status only when other has it: users [A] with status
       * 1 merged with users [B, C] and no status gives [A, B, C] with status 1.
       */
      public Builder mergeFrom(com.valtetor.peipei.protocol.Xaccompany.RspXaccompany other) {
        if (other == com.valtetor.peipei.protocol.Xaccompany.RspXaccompany.getDefaultInstance()) return this;
        if (userBuilder_ == null) {
          if (!other.user_.isEmpty()) {
            // With an empty own list, other's read-only list is adopted without copying and the
            // ownership bit is cleared, so a later edit copies before writing.
            if (user_.isEmpty()) {
              user_ = other.user_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureUserIsMutable();
              user_.addAll(other.user_);
            }
            onChanged();
          }
        } else {
          if (!other.user_.isEmpty()) {
            // An empty field builder is dropped and other's list adopted directly, avoiding one
            // add per element; the field builder is recreated only when the flag requires it.
            if (userBuilder_.isEmpty()) {
              userBuilder_.dispose();
              userBuilder_ = null;
              user_ = other.user_;
              bitField0_ = (bitField0_ & ~0x00000001);
              userBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getUserFieldBuilder() : null;
            } else {
              userBuilder_.addAllMessages(other.user_);
            }
          }
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Rechecked on every call instead of cached, because the builder's fields can change between
       * calls.
       */
      public final boolean isInitialized() {
        if (!hasStatus()) {
          
          return false;
        }
        for (int i = 0; i < getUserCount(); i++) {
          if (!getUser(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Parses into a separate message and then merges it; on a parse error the partial message is
       * still merged in the finally block before the exception propagates.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.valtetor.peipei.protocol.Xaccompany.RspXaccompany parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.valtetor.peipei.protocol.Xaccompany.RspXaccompany) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      /**
       * Starts as the shared empty list; ensureUserIsMutable replaces it with a private copy
       * before the first write.
       */
      private java.util.List<com.valtetor.peipei.protocol.Xaccompany.UserInfo> user_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: when bit 0x1 is clear the current list may be shared with a built message
       * or another message, so it is copied into a new ArrayList before any change.
       */
      private void ensureUserIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          user_ = new java.util.ArrayList<com.valtetor.peipei.protocol.Xaccompany.UserInfo>(user_);
          bitField0_ |= 0x00000001;
         }
      }
      
      private com.google.protobuf.RepeatedFieldBuilder<
          com.valtetor.peipei.protocol.Xaccompany.UserInfo, com.valtetor.peipei.protocol.Xaccompany.UserInfo.Builder, com.valtetor.peipei.protocol.Xaccompany.UserInfoOrBuilder> userBuilder_;
      
      /**
       * Returns a read-only view of the current list object; after a later copy-on-write the view
       * still shows the old list.
       */
      public java.util.List<com.valtetor.peipei.protocol.Xaccompany.UserInfo> getUserList() {
        if (userBuilder_ == null) {
          return java.util.Collections.unmodifiableList(user_);
        } else {
          return userBuilder_.getMessageList();
        }
      }
      
      public int getUserCount() {
        if (userBuilder_ == null) {
          return user_.size();
        } else {
          return userBuilder_.getCount();
        }
      }
      
      public com.valtetor.peipei.protocol.Xaccompany.UserInfo getUser(int index) {
        if (userBuilder_ == null) {
          return user_.get(index);
        } else {
          return userBuilder_.getMessage(index);
        }
      }
      
      /**
       * Rejects null in list mode, copies a shared list first, then replaces the element; the
       * index must be within 0 to getUserCount() - 1.
       */
      public Builder setUser(
          int index, com.valtetor.peipei.protocol.Xaccompany.UserInfo value) {
        if (userBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserIsMutable();
          user_.set(index, value);
          onChanged();
        } else {
          userBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      /**
       * Calls build on the given builder, so a UserInfo.Builder without uid throws
       * UninitializedMessageException here instead of storing an incomplete record.
       */
      public Builder setUser(
          int index, com.valtetor.peipei.protocol.Xaccompany.UserInfo.Builder builderForValue) {
        if (userBuilder_ == null) {
          ensureUserIsMutable();
          user_.set(index, builderForValue.build());
          onChanged();
        } else {
          userBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addUser(com.valtetor.peipei.protocol.Xaccompany.UserInfo value) {
        if (userBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserIsMutable();
          user_.add(value);
          onChanged();
        } else {
          userBuilder_.addMessage(value);
        }
        return this;
      }
      
      /**
       * Inserts and shifts later elements up by one; an index equal to getUserCount() appends.
       */
      public Builder addUser(
          int index, com.valtetor.peipei.protocol.Xaccompany.UserInfo value) {
        if (userBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserIsMutable();
          user_.add(index, value);
          onChanged();
        } else {
          userBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      public Builder addUser(
          com.valtetor.peipei.protocol.Xaccompany.UserInfo.Builder builderForValue) {
        if (userBuilder_ == null) {
          ensureUserIsMutable();
          user_.add(builderForValue.build());
          onChanged();
        } else {
          userBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addUser(
          int index, com.valtetor.peipei.protocol.Xaccompany.UserInfo.Builder builderForValue) {
        if (userBuilder_ == null) {
          ensureUserIsMutable();
          user_.add(index, builderForValue.build());
          onChanged();
        } else {
          userBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends every value in iteration order after making the list private, through the base
       * class helper.
       */
      public Builder addAllUser(
          java.lang.Iterable<? extends com.valtetor.peipei.protocol.Xaccompany.UserInfo> values) {
        if (userBuilder_ == null) {
          ensureUserIsMutable();
          super.addAll(values, user_);
          onChanged();
        } else {
          userBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * Resets to the shared empty list without copying and clears the ownership bit, so the next
       * add allocates a fresh list.
       */
      public Builder clearUser() {
        if (userBuilder_ == null) {
          user_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          userBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Copies a shared list first, then removes; elements after the index move down by one.
       */
      public Builder removeUser(int index) {
        if (userBuilder_ == null) {
          ensureUserIsMutable();
          user_.remove(index);
          onChanged();
        } else {
          userBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Forces field builder mode; edits made through the returned child builder flow back into
       * this builder's user list.
       */
      public com.valtetor.peipei.protocol.Xaccompany.UserInfo.Builder getUserBuilder(
          int index) {
        return getUserFieldBuilder().getBuilder(index);
      }
      
      public com.valtetor.peipei.protocol.Xaccompany.UserInfoOrBuilder getUserOrBuilder(
          int index) {
        if (userBuilder_ == null) {
          return user_.get(index);  } else {
          return userBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public java.util.List<? extends com.valtetor.peipei.protocol.Xaccompany.UserInfoOrBuilder>
           getUserOrBuilderList() {
        if (userBuilder_ != null) {
          return userBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(user_);
        }
      }
      
      /**
       * Appends a child builder started from the UserInfo default instance; its uid is unset, so
       * build fails until setUid is called on it.
       */
      public com.valtetor.peipei.protocol.Xaccompany.UserInfo.Builder addUserBuilder() {
        return getUserFieldBuilder().addBuilder(
            com.valtetor.peipei.protocol.Xaccompany.UserInfo.getDefaultInstance());
      }
      
      public com.valtetor.peipei.protocol.Xaccompany.UserInfo.Builder addUserBuilder(
          int index) {
        return getUserFieldBuilder().addBuilder(
            index, com.valtetor.peipei.protocol.Xaccompany.UserInfo.getDefaultInstance());
      }
      
      public java.util.List<com.valtetor.peipei.protocol.Xaccompany.UserInfo.Builder>
           getUserBuilderList() {
        return getUserFieldBuilder().getBuilderList();
      }
      
      /**
       * Switches to field builder mode on first use, passing the current list, whether this
       * builder owns it, the parent for change notices and the clean state; user_ is then nulled
       * so every accessor branches to userBuilder_.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.valtetor.peipei.protocol.Xaccompany.UserInfo, com.valtetor.peipei.protocol.Xaccompany.UserInfo.Builder, com.valtetor.peipei.protocol.Xaccompany.UserInfoOrBuilder>
          getUserFieldBuilder() {
        if (userBuilder_ == null) {
          userBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.valtetor.peipei.protocol.Xaccompany.UserInfo, com.valtetor.peipei.protocol.Xaccompany.UserInfo.Builder, com.valtetor.peipei.protocol.Xaccompany.UserInfoOrBuilder>(
                  user_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          user_ = null;
        }
        return userBuilder_;
      }
      
      private int status_ ;
      
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public int getStatus() {
        return status_;
      }
      
      /**
       * Sets builder bit 0x2, which buildPartial maps to message bit 0x1, and notifies any parent
       * builder.
       */
      public Builder setStatus(int value) {
        bitField0_ |= 0x00000002;
        status_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Clears the presence bit as well as the value, so hasStatus turns false and build fails
       * again.
       */
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000002);
        status_ = 0;
        onChanged();
        return this;
      }
      
    }
    
    static {
      // Builds the default instance without parsing, then fills defaults; its status is absent, so
      // the default instance itself reports isInitialized as false.
      defaultInstance = new RspXaccompany(true);
      defaultInstance.initFields();
    }
    
  }
  
  /**
   * Read-only view shared by RspXaccompany and its Builder, letting code read either without
   * caring which it holds.
   */
  public interface RspXaccompanyOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    java.util.List<com.valtetor.peipei.protocol.Xaccompany.UserInfo> 
        getUserList();
    com.valtetor.peipei.protocol.Xaccompany.UserInfo getUser(int index);
    int getUserCount();
    java.util.List<? extends com.valtetor.peipei.protocol.Xaccompany.UserInfoOrBuilder>
        getUserOrBuilderList();
    com.valtetor.peipei.protocol.Xaccompany.UserInfoOrBuilder getUserOrBuilder(
        int index);
    
    boolean hasStatus();
    int getStatus();
  }
  /**
   * Immutable user record: required int32 uid (1), string fields nick, job, voice, info and
   * zodiac, repeated strings tag (4) and img (5), and int32 fields voice_time, sex, age, status,
   * auth, create_time and gift_num up to number 15.
   */
  public static final class UserInfo extends
      GeneratedMessage
      implements UserInfoOrBuilder {
    private UserInfo(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private UserInfo(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    
    private static final UserInfo defaultInstance;
    public static UserInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    public UserInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Integer fields arrive as varints with tag number * 8 and string fields length-delimited with
     * tag number * 8 + 2: case 66 is 8 * 8 + 2 (info) and case 120 is 15 * 8 (gift_num).
     */
    private UserInfo(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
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
            case 18: {
              bitField0_ |= 0x00000002;
              // Strings are kept as raw ByteString; decoding happens in the getter, so invalid
              // UTF-8 is not rejected at parse time.
              nick_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              job_ = input.readBytes();
              break;
            }
            case 34: {
              // Bits 0x8 and 0x10 of mutable_bitField0_ mark that tag_ and img_ were allocated
              // during this parse; they are unrelated to the same values in bitField0_, which mean
              // voice and voice_time presence.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                tag_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000008;
              }
              tag_.add(input.readBytes());
              break;
            }
            case 42: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                img_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000010;
              }
              img_.add(input.readBytes());
              break;
            }
            case 50: {
              // Repeated fields take no presence bit in the message, so voice gets 0x8 here
              // although the builder tracks it at 0x20.
              bitField0_ |= 0x00000008;
              voice_ = input.readBytes();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000010;
              voiceTime_ = input.readInt32();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000020;
              info_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000040;
              zodiac_ = input.readBytes();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000080;
              sex_ = input.readInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000100;
              age_ = input.readInt32();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000200;
              status_ = input.readInt32();
              break;
            }
            case 104: {
              bitField0_ |= 0x00000400;
              auth_ = input.readInt32();
              break;
            }
            case 112: {
              bitField0_ |= 0x00000800;
              createTime_ = input.readInt32();
              break;
            }
            case 120: {
              bitField0_ |= 0x00001000;
              giftNum_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          // Freezes each list that was filled, so the lists exposed by getTagList and getImgList
          // cannot be modified.
          tag_ = new com.google.protobuf.UnmodifiableLazyStringList(tag_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          img_ = new com.google.protobuf.UnmodifiableLazyStringList(img_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.valtetor.peipei.protocol.Xaccompany.internal_static_UserInfo_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.valtetor.peipei.protocol.Xaccompany.internal_static_UserInfo_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.valtetor.peipei.protocol.Xaccompany.UserInfo.class, com.valtetor.peipei.protocol.Xaccompany.UserInfo.Builder.class);
    }
    
    public static com.google.protobuf.Parser<UserInfo> PARSER =
        new com.google.protobuf.AbstractParser<UserInfo>() {
      public UserInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new UserInfo(input, extensionRegistry);
      }
    };
    
    @Override
    public com.google.protobuf.Parser<UserInfo> getParserForType() {
      return PARSER;
    }
    
    /**
     * Thirteen presence bits, one per singular field in field order with tag and img skipped: uid
     * 0x1, nick 0x2, job 0x4, voice 0x8 up to gift_num 0x1000.
     */
    private int bitField0_;
    
    public static final int UID_FIELD_NUMBER = 1;
    private int uid_;
    public boolean hasUid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getUid() {
      return uid_;
    }
    
    public static final int NICK_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the two getters below convert lazily and cache
     * whichever form they produce.
     */
    private java.lang.Object nick_;
    public boolean hasNick() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes the bytes on demand but caches the String only when the bytes are valid UTF-8, so
     * invalid input keeps its original bytes for getNickBytes and is decoded again on each call.
     */
    public java.lang.String getNick() {
      java.lang.Object ref = nick_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nick_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes the String once and caches the ByteString in its place; writeTo and
     * getSerializedSize use this, so the encoding is shared between them.
     */
    public com.google.protobuf.ByteString
        getNickBytes() {
      java.lang.Object ref = nick_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        nick_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    public static final int JOB_FIELD_NUMBER = 3;
    private java.lang.Object job_;
    public boolean hasJob() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public java.lang.String getJob() {
      java.lang.Object ref = job_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          job_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getJobBytes() {
      java.lang.Object ref = job_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        job_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    public static final int TAG_FIELD_NUMBER = 4;
    /**
     * Each element is stored as a String or as bytes and converted when read; the list is either
     * the empty constant or a read-only wrapper.
     */
    private com.google.protobuf.LazyStringList tag_;
    public java.util.List<String> getTagList() {
      return tag_;
    }
    public int getTagCount() {
      return tag_.size();
    }
    public String getTag(int index) {
      return tag_.get(index);
    }
    /**
     * Returns the element as bytes, the form writeTo and getSerializedSize need, without decoding
     * it.
     */
    public com.google.protobuf.ByteString
        getTagBytes(int index) {
      return tag_.getByteString(index);
    }
    
    public static final int IMG_FIELD_NUMBER = 5;
    private com.google.protobuf.LazyStringList img_;
    public java.util.List<String> getImgList() {
      return img_;
    }
    public int getImgCount() {
      return img_.size();
    }
    public String getImg(int index) {
      return img_.get(index);
    }
    public com.google.protobuf.ByteString
        getImgBytes(int index) {
      return img_.getByteString(index);
    }
    
    public static final int VOICE_FIELD_NUMBER = 6;
    private java.lang.Object voice_;
    public boolean hasVoice() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public java.lang.String getVoice() {
      java.lang.Object ref = voice_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          voice_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getVoiceBytes() {
      java.lang.Object ref = voice_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        voice_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    public static final int VOICE_TIME_FIELD_NUMBER = 7;
    private int voiceTime_;
    public boolean hasVoiceTime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getVoiceTime() {
      return voiceTime_;
    }
    
    public static final int INFO_FIELD_NUMBER = 8;
    private java.lang.Object info_;
    public boolean hasInfo() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public java.lang.String getInfo() {
      java.lang.Object ref = info_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          info_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getInfoBytes() {
      java.lang.Object ref = info_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        info_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    public static final int ZODIAC_FIELD_NUMBER = 9;
    private java.lang.Object zodiac_;
    public boolean hasZodiac() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public java.lang.String getZodiac() {
      java.lang.Object ref = zodiac_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          zodiac_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getZodiacBytes() {
      java.lang.Object ref = zodiac_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        zodiac_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    public static final int SEX_FIELD_NUMBER = 10;
    private int sex_;
    public boolean hasSex() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getSex() {
      return sex_;
    }
    
    public static final int AGE_FIELD_NUMBER = 11;
    private int age_;
    public boolean hasAge() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public int getAge() {
      return age_;
    }
    
    public static final int STATUS_FIELD_NUMBER = 12;
    private int status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getStatus() {
      return status_;
    }
    
    public static final int AUTH_FIELD_NUMBER = 13;
    private int auth_;
    public boolean hasAuth() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getAuth() {
      return auth_;
    }
    
    public static final int CREATE_TIME_FIELD_NUMBER = 14;
    private int createTime_;
    public boolean hasCreateTime() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public int getCreateTime() {
      return createTime_;
    }
    
    public static final int GIFT_NUM_FIELD_NUMBER = 15;
    private int giftNum_;
    public boolean hasGiftNum() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public int getGiftNum() {
      return giftNum_;
    }
    
    /**
     * Defaults used before parsing and for the default instance: 0 for integers, "" for strings
     * and the shared empty lazy list for tag and img.
     */
    private void initFields() {
      uid_ = 0;
      nick_ = "";
      job_ = "";
      tag_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      img_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      voice_ = "";
      voiceTime_ = 0;
      info_ = "";
      zodiac_ = "";
      sex_ = 0;
      age_ = 0;
      status_ = 0;
      auth_ = 0;
      createTime_ = 0;
      giftNum_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Only uid is required: a record with nick set but no uid returns false and caches 0.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasUid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes present singular fields and each tag and img element as its own record in
     * field-number order, then unknown fields; the get*Bytes calls also cache the encoded strings.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNickBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getJobBytes());
      }
      for (int i = 0; i < tag_.size(); i++) {
        output.writeBytes(4, tag_.getByteString(i));
      }
      for (int i = 0; i < img_.size(); i++) {
        output.writeBytes(5, img_.getByteString(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(6, getVoiceBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(7, voiceTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(8, getInfoBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(9, getZodiacBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(10, sex_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt32(11, age_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(12, status_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(13, auth_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(14, createTime_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt32(15, giftNum_);
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example for the tag list ["ab", "c"]: the no-tag sizes are 1 + 2 and 1 + 1, giving dataSize
     * 5, and two tag bytes bring the tag contribution to 7.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, uid_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNickBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getJobBytes());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < tag_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(tag_.getByteString(i));
        }
        size += dataSize;
        // One byte per element suffices because field 4 with wire type 2 gives tag 34, below 128,
        // which fits in a single varint byte; field 5 likewise gives 42.
        size += 1 * getTagList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < img_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(img_.getByteString(i));
        }
        size += dataSize;
        size += 1 * getImgList().size();
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getVoiceBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, voiceTime_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getInfoBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getZodiacBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, sex_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(11, age_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, status_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(13, auth_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, createTime_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, giftNum_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * All overloads delegate to PARSER and throw InvalidProtocolBufferException on malformed input
     * or when uid is missing.
     */
    public static com.valtetor.peipei.protocol.Xaccompany.UserInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.UserInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.UserInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.UserInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.UserInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.UserInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.UserInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.UserInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.UserInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.valtetor.peipei.protocol.Xaccompany.UserInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Builder for a user record; its bitField0_ has one bit per field in number order, tag and img
     * included, so voice is 0x20 and gift_num 0x4000, and for tag and img the bit means the
     * builder owns a private list.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.valtetor.peipei.protocol.Xaccompany.UserInfoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.valtetor.peipei.protocol.Xaccompany.internal_static_UserInfo_descriptor;
      }
      
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.valtetor.peipei.protocol.Xaccompany.internal_static_UserInfo_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.valtetor.peipei.protocol.Xaccompany.UserInfo.class, com.valtetor.peipei.protocol.Xaccompany.UserInfo.Builder.class);
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears all fifteen bits, including the list
       * ownership bits 0x8 and 0x10.
       */
      public Builder clear() {
        super.clear();
        uid_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        nick_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        job_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        tag_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        img_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        voice_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        voiceTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        info_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        zodiac_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        sex_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        age_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        auth_ = 0;
        bitField0_ = (bitField0_ & ~0x00001000);
        createTime_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        giftNum_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.valtetor.peipei.protocol.Xaccompany.internal_static_UserInfo_descriptor;
      }
      
      public com.valtetor.peipei.protocol.Xaccompany.UserInfo getDefaultInstanceForType() {
        return com.valtetor.peipei.protocol.Xaccompany.UserInfo.getDefaultInstance();
      }
      
      public com.valtetor.peipei.protocol.Xaccompany.UserInfo build() {
        com.valtetor.peipei.protocol.Xaccompany.UserInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Maps builder bits to message bits: 0x1 to 0x4 keep their values, and bits from 0x20 upward
       * move down two places because tag and img have no message bit, so builder 0x21 (uid and
       * voice) becomes message 0x9.
       */
      public com.valtetor.peipei.protocol.Xaccompany.UserInfo buildPartial() {
        com.valtetor.peipei.protocol.Xaccompany.UserInfo result = new com.valtetor.peipei.protocol.Xaccompany.UserInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.uid_ = uid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.nick_ = nick_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.job_ = job_;
        // An owned tag list is frozen and shared with the result, and the ownership bit cleared,
        // so the builder's next tag edit copies instead of changing the built message.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          tag_ = new com.google.protobuf.UnmodifiableLazyStringList(
              tag_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.tag_ = tag_;
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          img_ = new com.google.protobuf.UnmodifiableLazyStringList(
              img_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.img_ = img_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000008;
        }
        result.voice_ = voice_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000010;
        }
        result.voiceTime_ = voiceTime_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000020;
        }
        result.info_ = info_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000040;
        }
        result.zodiac_ = zodiac_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000080;
        }
        result.sex_ = sex_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000100;
        }
        result.age_ = age_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000200;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000400;
        }
        result.auth_ = auth_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.createTime_ = createTime_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.giftNum_ = giftNum_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.valtetor.peipei.protocol.Xaccompany.UserInfo) {
          return mergeFrom((com.valtetor.peipei.protocol.Xaccompany.UserInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Singular fields present in other overwrite this builder's values and list elements are
       * appended; strings copy other's stored reference, String or ByteString, without decoding.
       */
      public Builder mergeFrom(com.valtetor.peipei.protocol.Xaccompany.UserInfo other) {
        if (other == com.valtetor.peipei.protocol.Xaccompany.UserInfo.getDefaultInstance()) return this;
        if (other.hasUid()) {
          setUid(other.getUid());
        }
        if (other.hasNick()) {
          // Builder bit positions are used here, not the message's: nick is 0x2 in both, but info
          // is set at 0x80 below although the message keeps it at 0x20.
          bitField0_ |= 0x00000002;
          nick_ = other.nick_;
          onChanged();
        }
        if (other.hasJob()) {
          bitField0_ |= 0x00000004;
          job_ = other.job_;
          onChanged();
        }
        // With an empty own list the other list is adopted and ownership cleared; otherwise the
        // list is made private and other's elements appended after the existing ones.
        if (!other.tag_.isEmpty()) {
          if (tag_.isEmpty()) {
            tag_ = other.tag_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureTagIsMutable();
            tag_.addAll(other.tag_);
          }
          onChanged();
        }
        if (!other.img_.isEmpty()) {
          if (img_.isEmpty()) {
            img_ = other.img_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureImgIsMutable();
            img_.addAll(other.img_);
          }
          onChanged();
        }
        if (other.hasVoice()) {
          bitField0_ |= 0x00000020;
          voice_ = other.voice_;
          onChanged();
        }
        if (other.hasVoiceTime()) {
          setVoiceTime(other.getVoiceTime());
        }
        if (other.hasInfo()) {
          bitField0_ |= 0x00000080;
          info_ = other.info_;
          onChanged();
        }
        if (other.hasZodiac()) {
          bitField0_ |= 0x00000100;
          zodiac_ = other.zodiac_;
          onChanged();
        }
        if (other.hasSex()) {
          setSex(other.getSex());
        }
        if (other.hasAge()) {
          setAge(other.getAge());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasAuth()) {
          setAuth(other.getAuth());
        }
        if (other.hasCreateTime()) {
          setCreateTime(other.getCreateTime());
        }
        if (other.hasGiftNum()) {
          setGiftNum(other.getGiftNum());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Rechecked each call, since fields may change; only uid is required, so setUid alone makes
       * build succeed.
       */
      public final boolean isInitialized() {
        if (!hasUid()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Parses a separate message and merges it in; on error the partially parsed message is
       * merged first, then the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.valtetor.peipei.protocol.Xaccompany.UserInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.valtetor.peipei.protocol.Xaccompany.UserInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private int uid_ ;
      public boolean hasUid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getUid() {
        return uid_;
      }
      public Builder setUid(int value) {
        bitField0_ |= 0x00000001;
        uid_ = value;
        onChanged();
        return this;
      }
      public Builder clearUid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uid_ = 0;
        onChanged();
        return this;
      }
      
      private java.lang.Object nick_ = "";
      public boolean hasNick() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Unlike the message's getter, this caches the decoded String regardless of UTF-8 validity,
       * so a later getNickBytes re-encodes that text instead of returning the original bytes.
       */
      public java.lang.String getNick() {
        java.lang.Object ref = nick_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          nick_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getNickBytes() {
        java.lang.Object ref = nick_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          nick_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null, stores the String and marks builder bit 0x2; encoding to bytes waits until
       * getNickBytes or buildPartial's result is written.
       */
      public Builder setNick(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nick_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears presence and restores the default instance's value, which initFields set to "".
       */
      public Builder clearNick() {
        bitField0_ = (bitField0_ & ~0x00000002);
        nick_ = getDefaultInstance().getNick();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes unchanged with no UTF-8 check; decoding waits until getNick is called.
       */
      public Builder setNickBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nick_ = value;
        onChanged();
        return this;
      }
      
      private java.lang.Object job_ = "";
      public boolean hasJob() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getJob() {
        java.lang.Object ref = job_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          job_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getJobBytes() {
        java.lang.Object ref = job_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          job_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setJob(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        job_ = value;
        onChanged();
        return this;
      }
      public Builder clearJob() {
        bitField0_ = (bitField0_ & ~0x00000004);
        job_ = getDefaultInstance().getJob();
        onChanged();
        return this;
      }
      public Builder setJobBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        job_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Starts as the shared empty lazy list; the first edit replaces it with a private copy.
       */
      private com.google.protobuf.LazyStringList tag_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write for tag: when bit 0x8 is clear the list may be shared with a built message,
       * so it is copied into a new LazyStringArrayList before any change.
       */
      private void ensureTagIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          tag_ = new com.google.protobuf.LazyStringArrayList(tag_);
          bitField0_ |= 0x00000008;
         }
      }
      /**
       * Read-only view over the current list object; a later copy-on-write leaves the view on the
       * old list.
       */
      public java.util.List<String> getTagList() {
        return java.util.Collections.unmodifiableList(tag_);
      }
      public int getTagCount() {
        return tag_.size();
      }
      public String getTag(int index) {
        return tag_.get(index);
      }
      public com.google.protobuf.ByteString
          getTagBytes(int index) {
        return tag_.getByteString(index);
      }
      public Builder setTag(
          int index, java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureTagIsMutable();
        tag_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addTag(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureTagIsMutable();
        tag_.add(value);
        onChanged();
        return this;
      }
      /**
       * Copies a shared list first, then appends the values in iteration order through the base
       * class helper.
       */
      public Builder addAllTag(
          java.lang.Iterable<String> values) {
        ensureTagIsMutable();
        super.addAll(values, tag_);
        onChanged();
        return this;
      }
      /**
       * Returns to the shared empty constant without copying, and clears ownership so the next add
       * allocates a fresh list.
       */
      public Builder clearTag() {
        tag_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * Appends raw bytes as one element; getTag decodes them when read.
       */
      public Builder addTagBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureTagIsMutable();
        tag_.add(value);
        onChanged();
        return this;
      }
      
      private com.google.protobuf.LazyStringList img_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Same copy-on-write rule as for tag, using ownership bit 0x10.
       */
      private void ensureImgIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          img_ = new com.google.protobuf.LazyStringArrayList(img_);
          bitField0_ |= 0x00000010;
         }
      }
      public java.util.List<String> getImgList() {
        return java.util.Collections.unmodifiableList(img_);
      }
      public int getImgCount() {
        return img_.size();
      }
      public String getImg(int index) {
        return img_.get(index);
      }
      public com.google.protobuf.ByteString
          getImgBytes(int index) {
        return img_.getByteString(index);
      }
      public Builder setImg(
          int index, java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureImgIsMutable();
        img_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addImg(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureImgIsMutable();
        img_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllImg(
          java.lang.Iterable<String> values) {
        ensureImgIsMutable();
        super.addAll(values, img_);
        onChanged();
        return this;
      }
      /**
       * Returns img to the shared empty constant and clears ownership bit 0x10.
       */
      public Builder clearImg() {
        img_ = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      public Builder addImgBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  ensureImgIsMutable();
        img_.add(value);
        onChanged();
        return this;
      }
      
      private java.lang.Object voice_ = "";
      public boolean hasVoice() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public java.lang.String getVoice() {
        java.lang.Object ref = voice_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          voice_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getVoiceBytes() {
        java.lang.Object ref = voice_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          voice_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Marks builder bit 0x20, which buildPartial maps to message bit 0x8.
       */
      public Builder setVoice(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        voice_ = value;
        onChanged();
        return this;
      }
      public Builder clearVoice() {
        bitField0_ = (bitField0_ & ~0x00000020);
        voice_ = getDefaultInstance().getVoice();
        onChanged();
        return this;
      }
      public Builder setVoiceBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        voice_ = value;
        onChanged();
        return this;
      }
      
      private int voiceTime_ ;
      public boolean hasVoiceTime() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getVoiceTime() {
        return voiceTime_;
      }
      /**
       * Builder bit 0x40 becomes message bit 0x10 in buildPartial.
       */
      public Builder setVoiceTime(int value) {
        bitField0_ |= 0x00000040;
        voiceTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearVoiceTime() {
        bitField0_ = (bitField0_ & ~0x00000040);
        voiceTime_ = 0;
        onChanged();
        return this;
      }
      
      private java.lang.Object info_ = "";
      public boolean hasInfo() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public java.lang.String getInfo() {
        java.lang.Object ref = info_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          info_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getInfoBytes() {
        java.lang.Object ref = info_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          info_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Builder bit 0x80 becomes message bit 0x20, the bit the message's hasInfo checks.
       */
      public Builder setInfo(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        info_ = value;
        onChanged();
        return this;
      }
      public Builder clearInfo() {
        bitField0_ = (bitField0_ & ~0x00000080);
        info_ = getDefaultInstance().getInfo();
        onChanged();
        return this;
      }
      public Builder setInfoBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        info_ = value;
        onChanged();
        return this;
      }
      
      private java.lang.Object zodiac_ = "";
      public boolean hasZodiac() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public java.lang.String getZodiac() {
        java.lang.Object ref = zodiac_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          zodiac_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getZodiacBytes() {
        java.lang.Object ref = zodiac_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          zodiac_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Builder bit 0x100 becomes message bit 0x40.
       */
      public Builder setZodiac(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        zodiac_ = value;
        onChanged();
        return this;
      }
      public Builder clearZodiac() {
        bitField0_ = (bitField0_ & ~0x00000100);
        zodiac_ = getDefaultInstance().getZodiac();
        onChanged();
        return this;
      }
      public Builder setZodiacBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        zodiac_ = value;
        onChanged();
        return this;
      }
      
      private int sex_ ;
      public boolean hasSex() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public int getSex() {
        return sex_;
      }
      /**
       * Builder bit 0x200 becomes message bit 0x80.
       */
      public Builder setSex(int value) {
        bitField0_ |= 0x00000200;
        sex_ = value;
        onChanged();
        return this;
      }
      public Builder clearSex() {
        bitField0_ = (bitField0_ & ~0x00000200);
        sex_ = 0;
        onChanged();
        return this;
      }
      
      private int age_ ;
      public boolean hasAge() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public int getAge() {
        return age_;
      }
      /**
       * Builder bit 0x400 becomes message bit 0x100.
       */
      public Builder setAge(int value) {
        bitField0_ |= 0x00000400;
        age_ = value;
        onChanged();
        return this;
      }
      public Builder clearAge() {
        bitField0_ = (bitField0_ & ~0x00000400);
        age_ = 0;
        onChanged();
        return this;
      }
      
      private int status_ ;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public int getStatus() {
        return status_;
      }
      /**
       * Builder bit 0x800 becomes message bit 0x200; this status belongs to the user record and is
       * independent of the response's required status.
       */
      public Builder setStatus(int value) {
        bitField0_ |= 0x00000800;
        status_ = value;
        onChanged();
        return this;
      }
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000800);
        status_ = 0;
        onChanged();
        return this;
      }
      
      private int auth_ ;
      public boolean hasAuth() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public int getAuth() {
        return auth_;
      }
      /**
       * Builder bit 0x1000 becomes message bit 0x400.
       */
      public Builder setAuth(int value) {
        bitField0_ |= 0x00001000;
        auth_ = value;
        onChanged();
        return this;
      }
      public Builder clearAuth() {
        bitField0_ = (bitField0_ & ~0x00001000);
        auth_ = 0;
        onChanged();
        return this;
      }
      
      private int createTime_ ;
      public boolean hasCreateTime() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public int getCreateTime() {
        return createTime_;
      }
      /**
       * Builder bit 0x2000 becomes message bit 0x800.
       */
      public Builder setCreateTime(int value) {
        bitField0_ |= 0x00002000;
        createTime_ = value;
        onChanged();
        return this;
      }
      public Builder clearCreateTime() {
        bitField0_ = (bitField0_ & ~0x00002000);
        createTime_ = 0;
        onChanged();
        return this;
      }
      
      private int giftNum_ ;
      public boolean hasGiftNum() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public int getGiftNum() {
        return giftNum_;
      }
      /**
       * Builder bit 0x4000, the highest in this builder, becomes message bit 0x1000.
       */
      public Builder setGiftNum(int value) {
        bitField0_ |= 0x00004000;
        giftNum_ = value;
        onChanged();
        return this;
      }
      public Builder clearGiftNum() {
        bitField0_ = (bitField0_ & ~0x00004000);
        giftNum_ = 0;
        onChanged();
        return this;
      }
      
    }
    
    static {
      // Default record with every field at its default; uid is absent, so it reports isInitialized
      // as false.
      defaultInstance = new UserInfo(true);
      defaultInstance.initFields();
    }
    
  }
  
  /**
   * Read-only view shared by UserInfo and its Builder, covering every field's presence check and
   * getters.
   */
  public interface UserInfoOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    boolean hasUid();
    int getUid();
    
    boolean hasNick();
    java.lang.String getNick();
    com.google.protobuf.ByteString
        getNickBytes();
    
    boolean hasJob();
    java.lang.String getJob();
    com.google.protobuf.ByteString
        getJobBytes();
    
    java.util.List<String>
        getTagList();
    int getTagCount();
    String getTag(int index);
    com.google.protobuf.ByteString
        getTagBytes(int index);
    
    java.util.List<String>
        getImgList();
    int getImgCount();
    String getImg(int index);
    com.google.protobuf.ByteString
        getImgBytes(int index);
    
    boolean hasVoice();
    java.lang.String getVoice();
    com.google.protobuf.ByteString
        getVoiceBytes();
    
    boolean hasVoiceTime();
    int getVoiceTime();
    
    boolean hasInfo();
    java.lang.String getInfo();
    com.google.protobuf.ByteString
        getInfoBytes();
    
    boolean hasZodiac();
    java.lang.String getZodiac();
    com.google.protobuf.ByteString
        getZodiacBytes();
    
    boolean hasSex();
    int getSex();
    
    boolean hasAge();
    int getAge();
    
    boolean hasStatus();
    int getStatus();
    
    boolean hasAuth();
    int getAuth();
    
    boolean hasCreateTime();
    int getCreateTime();
    
    boolean hasGiftNum();
    int getGiftNum();
  }
  /**
   * Immutable request holding one repeated int32 field, uid (number 1); with no required fields it
   * is always initialized.
   */
  public static final class ReqXaccompany extends
      GeneratedMessage
      implements ReqXaccompanyOrBuilder {
    private ReqXaccompany(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private ReqXaccompany(boolean noInit) {
      this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }
    
    private static final ReqXaccompany defaultInstance;
    public static ReqXaccompany getDefaultInstance() {
      return defaultInstance;
    }
    
    public ReqXaccompany getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Accepts both encodings of the list: tag 8 carries one value per record and tag 10 a packed
     * run; both append to the same list, so mixed input keeps its order.
     */
    private ReqXaccompany(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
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
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                uid_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              uid_.add(input.readInt32());
              break;
            }
            case 10: {
              // Packed form: bytes 0A 03 01 AC 02 give length 3, and the loop below reads the
              // varints 1 and 300 from those three bytes.
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // The list is allocated only when the run has bytes, so an empty run (0A 00) leaves
              // the shared empty list in place.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                uid_ = new java.util.ArrayList<java.lang.Integer>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                uid_.add(input.readInt32());
              }
              // Restores the previous limit so parsing continues after the packed run with the
              // rest of the message.
              input.popLimit(limit);
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          uid_ = java.util.Collections.unmodifiableList(uid_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.valtetor.peipei.protocol.Xaccompany.internal_static_ReqXaccompany_descriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.valtetor.peipei.protocol.Xaccompany.internal_static_ReqXaccompany_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany.class, com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany.Builder.class);
    }
    
    public static com.google.protobuf.Parser<ReqXaccompany> PARSER =
        new com.google.protobuf.AbstractParser<ReqXaccompany>() {
      public ReqXaccompany parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ReqXaccompany(input, extensionRegistry);
      }
    };
    
    @Override
    public com.google.protobuf.Parser<ReqXaccompany> getParserForType() {
      return PARSER;
    }
    
    public static final int UID_FIELD_NUMBER = 1;
    /**
     * Boxed Integer list; read-only after parsing or buildPartial, and shared with no copy by
     * getUidList.
     */
    private java.util.List<java.lang.Integer> uid_;
    public java.util.List<java.lang.Integer>
        getUidList() {
      return uid_;
    }
    public int getUidCount() {
      return uid_.size();
    }
    /**
     * Unboxes the element; an index outside 0 to getUidCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public int getUid(int index) {
      return uid_.get(index);
    }
    
    private void initFields() {
      uid_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * Has no required field to check, so once computed the answer is always true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Always writes the unpacked form, one field-1 varint record per value; the parser reads this
     * and the packed form alike.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < uid_.size(); i++) {
        output.writeInt32(1, uid_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: [1, 300] needs 1 + 2 = 3 data bytes plus one tag byte each, 5 in total; a negative
     * value takes 10 varint bytes, so [-1] costs 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < uid_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(uid_.get(i));
        }
        size += dataSize;
        size += 1 * getUidList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Builder for the request; bitField0_ uses only 0x1, meaning uid_ is a private list this
     * builder may change.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.valtetor.peipei.protocol.Xaccompany.ReqXaccompanyOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.valtetor.peipei.protocol.Xaccompany.internal_static_ReqXaccompany_descriptor;
      }
      
      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.valtetor.peipei.protocol.Xaccompany.internal_static_ReqXaccompany_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany.class, com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany.Builder.class);
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        super.clear();
        uid_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.valtetor.peipei.protocol.Xaccompany.internal_static_ReqXaccompany_descriptor;
      }
      
      public com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany getDefaultInstanceForType() {
        return com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany.getDefaultInstance();
      }
      
      public com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany build() {
        com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Freezes an owned list and shares it with the result, clearing ownership so the builder
       * copies before its next edit.
       */
      public com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany buildPartial() {
        com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany result = new com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          uid_ = java.util.Collections.unmodifiableList(uid_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.uid_ = uid_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany) {
          return mergeFrom((com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Appends other's ids after the existing ones; an empty own list adopts other's list without
       * copying.
       */
      public Builder mergeFrom(com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany other) {
        if (other == com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany.getDefaultInstance()) return this;
        if (!other.uid_.isEmpty()) {
          if (uid_.isEmpty()) {
            uid_ = other.uid_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureUidIsMutable();
            uid_.addAll(other.uid_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * No required fields, so build never throws for missing values.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.valtetor.peipei.protocol.Xaccompany.ReqXaccompany) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private java.util.List<java.lang.Integer> uid_ = java.util.Collections.emptyList();
      private void ensureUidIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          uid_ = new java.util.ArrayList<java.lang.Integer>(uid_);
          bitField0_ |= 0x00000001;
         }
      }
      public java.util.List<java.lang.Integer>
          getUidList() {
        return java.util.Collections.unmodifiableList(uid_);
      }
      public int getUidCount() {
        return uid_.size();
      }
      public int getUid(int index) {
        return uid_.get(index);
      }
      /**
       * Copies a shared list first, then replaces the value at the index, which must lie within 0
       * to getUidCount() - 1.
       */
      public Builder setUid(
          int index, int value) {
        ensureUidIsMutable();
        uid_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * Copies a shared list first, then appends the autoboxed value.
       */
      public Builder addUid(int value) {
        ensureUidIsMutable();
        uid_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllUid(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureUidIsMutable();
        super.addAll(values, uid_);
        onChanged();
        return this;
      }
      /**
       * Returns to the shared empty list without copying and clears ownership.
       */
      public Builder clearUid() {
        uid_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      
    }
    
    static {
      // Default request with an empty uid list; it reports isInitialized as true.
      defaultInstance = new ReqXaccompany(true);
      defaultInstance.initFields();
    }
    
  }
  
  /**
   * Read-only view shared by ReqXaccompany and its Builder.
   */
  public interface ReqXaccompanyOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    java.util.List<java.lang.Integer> getUidList();
    int getUidCount();
    int getUid(int index);
  }
  
  /**
   * Descriptor and accessor table fields are filled by the assigner in the static block below and
   * read by each class's getDescriptor and internalGetFieldAccessorTable.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_RspXaccompany_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_RspXaccompany_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_UserInfo_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_UserInfo_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_ReqXaccompany_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_ReqXaccompany_fieldAccessorTable;
  
  /**
   * Returns the file descriptor built by the static initializer, which lists all three message
   * types.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of the three message types, passed unchanged to the protobuf library;
    // the field numbers and types it declares have to match those the classes above read and
    // write.
    java.lang.String[] descriptorData = {
      "\n\020xaccompany.proto\"8\n\rRspXaccompany\022\027\n\004u" +
      "ser\030\001 \003(\0132\t.UserInfo\022\016\n\006status\030\002 \002(\005\"\354\001\n" +
      "\010UserInfo\022\013\n\003uid\030\001 \002(\005\022\014\n\004nick\030\002 \001(\t\022\013\n" +
      "\003job\030\003 \001(\t\022\013\n\003tag\030\004 \003(\t\022\013\n\003img\030\005 \003(\t\022" +
      "\r\n\005voice\030\006 \001(\t\022\022\n\nvoice_time\030\007 \001(\005\022\014\n\004in" +
      "fo\030\010 \001(\t\022\016\n\006zodiac\030\t \001(\t\022\013\n\003sex\030\n \001(\005\022\013\n" +
      "\003age\030\013 \001(\005\022\016\n\006status\030\014 \001(\005\022\014\n\004auth\030\r \001(\005" +
      "\022\023\n\013create_time\030\016 \001(\005\022\020\n\010gift_num\030\017 \001(\005\"" +
      "\034\n\rReqXaccompany\022\013\n\003uid\030\001 \003(\005"
    };
    // Called once with the built file descriptor: it stores it, takes the message types by index
    // 0, 1 and 2 in declaration order, and builds accessor tables whose names, in field order,
    // find the getX, setX and hasX methods by reflection.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_RspXaccompany_descriptor =
            getDescriptor().getMessageTypes().get(0);
          internal_static_RspXaccompany_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_RspXaccompany_descriptor,
                new java.lang.String[] { "User", "Status", });
          internal_static_UserInfo_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_UserInfo_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_UserInfo_descriptor,
                new java.lang.String[] { "Uid", "Nick", "Job", "Tag", "Img", "Voice", "VoiceTime", "Info", "Zodiac", "Sex", "Age", "Status", "Auth", "CreateTime", "GiftNum", });
          internal_static_ReqXaccompany_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_ReqXaccompany_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                internal_static_ReqXaccompany_descriptor,
                new java.lang.String[] { "Uid", });
          // No extension registry is returned, since the file declares no extensions.
          return null;
        }
      };
    // Builds the file descriptor from descriptorData with no dependency files and then runs the
    // assigner; this happens when the outer class is initialized.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
}
