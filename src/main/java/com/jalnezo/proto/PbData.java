/*
 * Defines the AccountInfo protocol buffer message at run time and implements its immutable message
 * class and mutable builder on the protobuf-java GeneratedMessageV3 runtime. The static
 * initializer builds a proto3 file descriptor with one message of fourteen string and int64
 * fields, then a reflection accessor table keyed by camel-case names. Parsing runs from the Parser
 * into the stream constructor, which reads tag by tag into fields. Building runs from the
 * builder's fields through buildPartial into a new message. String fields in both classes hold
 * either a String or a ByteString and convert on demand, while serialization skips empty strings
 * and zero numbers and the message caches its size and hash.
 */
package com.jalnezo.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import com.google.protobuf.AbstractParser;
import unnamed.AccountInfoOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Holds the descriptor state shared by AccountInfo and its builder; its static initializer must
 * finish before their descriptor, reflection or builder methods are used, because those all read
 * these fields.
 */
public final class PbData {
    /**
     * Assigned inside the assigner callback while internalBuildGeneratedFileFrom runs rather than
     * by a direct assignment, which is why it cannot be final.
     */
    public static Descriptors.FileDescriptor fileDescriptor;
    /**
     * The AccountInfo message type, taken as the first and only message in fileDescriptor.
     */
    public static final Descriptors.Descriptor descriptor;
    /**
     * Maps each descriptor field to the reflective accessors of AccountInfo and its builder; the
     * accessors themselves are filled in lazily by ensureFieldAccessorsInitialized.
     */
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // The file's descriptor, built from the message's fields (proto3; field numbers as in AccountInfo).
        String[] fieldNames = { "str_user_id", "str_wx_user_nick", "str_wx_head_img_url", "str_token", "str_user_phone",
                "str_user_nick", "int64_vip_expiry_date", "int64_create_time", "int64_update_time", "str_huawei_user_nick",
                "str_huawei_head_img_url", "str_google_nick", "str_google_head_img_url", "str_google_account_id" };
        DescriptorProtos.DescriptorProto.Builder message = DescriptorProtos.DescriptorProto.newBuilder().setName("AccountInfo");
        // Field number is the array index plus one, so the array order fixes the wire numbers:
        // index 0 str_user_id gets 1 and index 6 int64_vip_expiry_date gets 7, matching the
        // *_FIELD_NUMBER constants and the tags read in the stream constructor.
        for (int i = 0; i < fieldNames.length; i++) {
            // Only names starting with int64 become TYPE_INT64 and every other name becomes
            // TYPE_STRING, so a new numeric field needs that prefix or a change to this test.
            boolean int64 = fieldNames[i].startsWith("int64");
            message.addField(DescriptorProtos.FieldDescriptorProto.newBuilder().setName(fieldNames[i]).setNumber(i + 1)
                    .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
                    .setType(int64 ? DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT64 : DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING));
        }
        // The file has no dependencies and the package com.jalnezo.proto, so the message's full
        // name is com.jalnezo.proto.AccountInfo.
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder().setName("PbData.proto")
                .setPackage("com.jalnezo.proto").setSyntax("proto3").addMessageType(message).build();
        // internalBuildGeneratedFileFrom takes the serialized file as string chunks and turns them
        // back into bytes with ISO-8859-1, so decoding with the same charset maps each byte to
        // exactly one char and the bytes round-trip unchanged.
        String[] arrayOfString = { file.toByteString().toString(StandardCharsets.ISO_8859_1) };
        // The assigner stores the built file descriptor in fileDescriptor.
        Descriptors.FileDescriptor.InternalDescriptorAssigner descriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
              public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                // Returning null means the file is not rebuilt with an extension registry, which
                // fits a file that declares no extensions.
                PbData.fileDescriptor = root;
                return null;
              }
            };
        // The assigner is called before this returns, so fileDescriptor is already set when the
        // next statement reads it; moving that read above this call would find null.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(arrayOfString, new Descriptors.FileDescriptor[0], descriptorAssigner);
        descriptor = fileDescriptor.getMessageTypes().get(0);
        // Camel-case names in descriptor field order; the accessor table finds the getter, setter,
        // clear and Bytes methods on both classes by these names through reflection, so renaming
        // such a method or reordering this array breaks reflective access.
        String[] arrayOfString1 = { "StrUserId", "StrWxUserNick", "StrWxHeadImgUrl", "StrToken", "StrUserPhone", "StrUserNick",
                "Int64VipExpiryDate", "Int64CreateTime", "Int64UpdateTime", "StrHuaweiUserNick", "StrHuaweiHeadImgUrl",
                "StrGoogleNick", "StrGoogleHeadImgUrl", "StrGoogleAccountId" };
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, arrayOfString1);
    }

    /**
     * Immutable after construction apart from the String/ByteString swaps in its getters and the
     * cached size and hash; instances come from the parser, from the builder, or are
     * DEFAULT_INSTANCE.
     */
    public static final class AccountInfo extends GeneratedMessageV3 implements AccountInfoOrBuilder {
        /**
         * Every parse entry point below goes through this parser; parsePartialFrom builds the
         * message with the stream constructor, and the inherited parseFrom methods add the
         * isInitialized check.
         */
        private static final Parser<AccountInfo> PARSER = new AbstractParser<AccountInfo>() {
              @Override
              public AccountInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AccountInfo(input, extensionRegistry);
              }
            };

        /**
         * Each constant is a wire field number; a tag is the number shifted left three bits plus
         * the wire type, so 14 with the length-delimited type 2 gives the tag 114 matched in the
         * stream constructor.
         */
        public static final int STR_GOOGLE_ACCOUNT_ID_FIELD_NUMBER = 14;

        public static final int STR_GOOGLE_HEAD_IMG_URL_FIELD_NUMBER = 13;

        public static final int STR_GOOGLE_NICK_FIELD_NUMBER = 12;

        public static final int STR_HUAWEI_HEAD_IMG_URL_FIELD_NUMBER = 11;

        public static final int STR_HUAWEI_USER_NICK_FIELD_NUMBER = 10;

        public static final int INT64_CREATE_TIME_FIELD_NUMBER = 8;

        public static final int INT64_UPDATE_TIME_FIELD_NUMBER = 9;

        /**
         * Numeric fields use wire type 0, so field 7 has the tag 7 * 8 + 0 = 56.
         */
        public static final int INT64_VIP_EXPIRY_DATE_FIELD_NUMBER = 7;

        public static final int STR_USER_ID_FIELD_NUMBER = 1;

        public static final int STR_WX_USER_NICK_FIELD_NUMBER = 2;

        public static final int STR_WX_HEAD_IMG_URL_FIELD_NUMBER = 3;

        public static final int STR_TOKEN_FIELD_NUMBER = 4;

        public static final int STR_USER_PHONE_FIELD_NUMBER = 5;

        public static final int STR_USER_NICK_FIELD_NUMBER = 6;

        /**
         * Built by the no-argument constructor, so every string is empty and every number zero;
         * toBuilder and mergeFromAccountInfo compare against it by identity, not by equals.
         */
        private static final AccountInfo DEFAULT_INSTANCE = new AccountInfo();

        /**
         * Zero is the proto3 default for these longs and is never written out.
         */
        private long int64CreateTime_;

        private long int64UpdateTime_;

        private long int64VipExpiryDate_;

        /**
         * -1 means not yet computed and 1 means initialized; isInitialized fills it in on its
         * first call.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Each string field holds either a String or a ByteString; the getters replace one form
         * with the other, and volatile publishes the swapped reference to other threads.
         */
        private volatile Object strGoogleAccountId_;

        private volatile Object strGoogleHeadImgUrl_;

        private volatile Object strGoogleNick_;

        private volatile Object strHuaweiHeadImgUrl_;

        private volatile Object strHuaweiUserNick_;

        private volatile Object strToken_;

        private volatile Object strUserId_;

        private volatile Object strUserNick_;

        private volatile Object strUserPhone_;

        private volatile Object strWxHeadImgUrl_;

        private volatile Object strWxUserNick_;

        private static final long serialVersionUID = 0L;

        public static AccountInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return PbData.descriptor;
        }

        /**
         * Starting from the default instance yields a fresh empty builder through toBuilder.
         */
        public static AccountInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static AccountInfoBuilder newBuilder(AccountInfo other) {
            // Copies only the fields of other that are non-empty or non-zero, plus its unknown
            // fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFromAccountInfo(other);
        }

        public static AccountInfo parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix and then that many bytes as one message; returns null
            // when the stream is already at its end.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static AccountInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AccountInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AccountInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AccountInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AccountInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * parseWithIOException unwraps an IOException from the stream, so I/O errors surface as
         * IOException rather than as InvalidProtocolBufferException.
         */
        public static AccountInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AccountInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AccountInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static AccountInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AccountInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AccountInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<AccountInfo> parser() {
            return PARSER;
        }

        /**
         * Used by buildPartial; the superclass constructor takes the builder's unknown fields, and
         * the caller then copies each field value in.
         */
        private AccountInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its proto3 default, which the stream constructor relies on for
         * fields that are absent from the input.
         */
        private AccountInfo() {
            this.strUserId_ = "";
            this.strWxUserNick_ = "";
            this.strWxHeadImgUrl_ = "";
            this.strToken_ = "";
            this.strUserPhone_ = "";
            this.strUserNick_ = "";
            this.int64VipExpiryDate_ = 0L;
            this.int64CreateTime_ = 0L;
            this.int64UpdateTime_ = 0L;
            this.strHuaweiUserNick_ = "";
            this.strHuaweiHeadImgUrl_ = "";
            this.strGoogleNick_ = "";
            this.strGoogleHeadImgUrl_ = "";
            this.strGoogleAccountId_ = "";
        }

        /**
         * Reads tags until the end of input, assigning each known field; when a field number
         * appears twice, the later value overwrites the earlier one.
         */
        private AccountInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry fails here, before any input is read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
              while (!done) {
                // readTag returns 0 at the end of the input or of the current length limit, which
                // ends the loop.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tag 10 is field 1 with wire type 2; readStringRequireUtf8 throws
                  // InvalidProtocolBufferException on malformed UTF-8 instead of substituting
                  // characters.
                  case 10:
                    this.strUserId_ = input.readStringRequireUtf8();
                    break;
                  case 18:
                    this.strWxUserNick_ = input.readStringRequireUtf8();
                    break;
                  case 26:
                    this.strWxHeadImgUrl_ = input.readStringRequireUtf8();
                    break;
                  case 34:
                    this.strToken_ = input.readStringRequireUtf8();
                    break;
                  case 42:
                    this.strUserPhone_ = input.readStringRequireUtf8();
                    break;
                  case 50:
                    this.strUserNick_ = input.readStringRequireUtf8();
                    break;
                  // Tag 56 is field 7 with wire type 0, read as a varint into a signed long.
                  case 56:
                    this.int64VipExpiryDate_ = input.readInt64();
                    break;
                  case 64:
                    this.int64CreateTime_ = input.readInt64();
                    break;
                  case 72:
                    this.int64UpdateTime_ = input.readInt64();
                    break;
                  // Fields 10 to 14 continue with tags 82 to 114, each eight apart.
                  case 82:
                    this.strHuaweiUserNick_ = input.readStringRequireUtf8();
                    break;
                  case 90:
                    this.strHuaweiHeadImgUrl_ = input.readStringRequireUtf8();
                    break;
                  case 98:
                    this.strGoogleNick_ = input.readStringRequireUtf8();
                    break;
                  case 106:
                    this.strGoogleHeadImgUrl_ = input.readStringRequireUtf8();
                    break;
                  case 114:
                    this.strGoogleAccountId_ = input.readStringRequireUtf8();
                    break;
                  default:
                    // Unknown tags are kept; a tag that cannot be handled ends the message.
                    if (!parseUnknownFieldProto3(input, builder, extensionRegistry, tag))
                      done = true;
                    // The unknown-field path ends the loop only when parseUnknownFieldProto3
                    // returns false; a known tag with an unexpected wire type also lands here and
                    // is kept as unknown.
                    break;
                }
              }
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
              // Attaches the partly filled message so a caller such as the builder's mergeFrom can
              // still use the fields read before the error.
              throw invalidProtocolBufferException.setUnfinishedMessage(this);
            } catch (IOException iOException) {
              // Other I/O errors are wrapped, so this constructor only ever throws
              // InvalidProtocolBufferException.
              throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(this);
            } finally {
              // Runs on success and on failure, so even an unfinished message carries the unknown
              // fields collected so far.
              this.unknownFields = builder.build();
              makeExtensionsImmutable();
            }
          }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          // Reflection accessors are resolved on first use; later calls get back the table that is
          // already initialized.
          GeneratedMessageV3.FieldAccessorTable table = PbData.fieldAccessorTable;
          table.ensureFieldAccessorsInitialized(AccountInfo.class, AccountInfoBuilder.class);
          return table;
        }

        @Override
        public Parser<AccountInfo> getParserForType() {
          return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
        }

        @Override
        public AccountInfo getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public AccountInfoBuilder newBuilderForType() {
          return newBuilder();
        }

        @Override
        public AccountInfoBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
          return new AccountInfoBuilder(parent);
        }

        @Override
        public AccountInfoBuilder toBuilder() {
          // The default instance has nothing to copy, so a fresh builder is returned directly.
          if (this == DEFAULT_INSTANCE)
            return new AccountInfoBuilder();
          return new AccountInfoBuilder().mergeFromAccountInfo(this);
        }

  /**
   * Decodes a stored ByteString as UTF-8 once and stores the String back, so later calls return it
   * without decoding again.
   */
  public String getStrHuaweiHeadImgUrl() {
    Object object = this.strHuaweiHeadImgUrl_;
    if (object instanceof String)
      return (String)object;
    String string = ((ByteString)object).toStringUtf8();
    this.strHuaweiHeadImgUrl_ = string;
    return string;
  }

  /**
   * The reverse conversion: encodes a stored String as UTF-8 once and keeps the ByteString, which
   * writeTo and getSerializedSize then use.
   */
  public ByteString getStrHuaweiHeadImgUrlBytes() {
    Object object = this.strHuaweiHeadImgUrl_;
    if (object instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)object);
      this.strHuaweiHeadImgUrl_ = bytes;
      return bytes;
    }
    return (ByteString)object;
  }

  /**
   * The remaining string fields follow the same getter pair; if both getters are called in turn,
   * the field alternates between forms and each call does one conversion.
   */
  public String getStrHuaweiUserNick() {
    Object object = this.strHuaweiUserNick_;
    if (object instanceof String)
      return (String)object;
    String string = ((ByteString)object).toStringUtf8();
    this.strHuaweiUserNick_ = string;
    return string;
  }

  public ByteString getStrHuaweiUserNickBytes() {
    Object object = this.strHuaweiUserNick_;
    if (object instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)object);
      this.strHuaweiUserNick_ = bytes;
      return bytes;
    }
    return (ByteString)object;
  }

  public long getInt64CreateTime() {
    return this.int64CreateTime_;
  }

  public long getInt64UpdateTime() {
    return this.int64UpdateTime_;
  }

  public long getInt64VipExpiryDate() {
    return this.int64VipExpiryDate_;
  }

  public String getStrUserId() {
    Object object = this.strUserId_;
    if (object instanceof String)
      return (String)object;
    String string = ((ByteString)object).toStringUtf8();
    this.strUserId_ = string;
    return string;
  }

  public ByteString getStrUserIdBytes() {
    Object object = this.strUserId_;
    if (object instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)object);
      this.strUserId_ = bytes;
      return bytes;
    }
    return (ByteString)object;
  }

  public String getStrWxUserNick() {
    Object object = this.strWxUserNick_;
    if (object instanceof String)
      return (String)object;
    String string = ((ByteString)object).toStringUtf8();
    this.strWxUserNick_ = string;
    return string;
  }

  public ByteString getStrWxUserNickBytes() {
    Object object = this.strWxUserNick_;
    if (object instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)object);
      this.strWxUserNick_ = bytes;
      return bytes;
    }
    return (ByteString)object;
  }

  public String getStrWxHeadImgUrl() {
    Object object = this.strWxHeadImgUrl_;
    if (object instanceof String)
      return (String)object;
    String string = ((ByteString)object).toStringUtf8();
    this.strWxHeadImgUrl_ = string;
    return string;
  }

  public ByteString getStrWxHeadImgUrlBytes() {
    Object object = this.strWxHeadImgUrl_;
    if (object instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)object);
      this.strWxHeadImgUrl_ = bytes;
      return bytes;
    }
    return (ByteString)object;
  }

  public String getStrToken() {
    Object object = this.strToken_;
    if (object instanceof String)
      return (String)object;
    String string = ((ByteString)object).toStringUtf8();
    this.strToken_ = string;
    return string;
  }

  public ByteString getStrTokenBytes() {
    Object object = this.strToken_;
    if (object instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)object);
      this.strToken_ = bytes;
      return bytes;
    }
    return (ByteString)object;
  }

  public String getStrUserPhone() {
    Object object = this.strUserPhone_;
    if (object instanceof String)
      return (String)object;
    String string = ((ByteString)object).toStringUtf8();
    this.strUserPhone_ = string;
    return string;
  }

  public ByteString getStrUserPhoneBytes() {
    Object object = this.strUserPhone_;
    if (object instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)object);
      this.strUserPhone_ = bytes;
      return bytes;
    }
    return (ByteString)object;
  }

  public String getStrUserNick() {
    Object object = this.strUserNick_;
    if (object instanceof String)
      return (String)object;
    String string = ((ByteString)object).toStringUtf8();
    this.strUserNick_ = string;
    return string;
  }

  public ByteString getStrUserNickBytes() {
    Object object = this.strUserNick_;
    if (object instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)object);
      this.strUserNick_ = bytes;
      return bytes;
    }
    return (ByteString)object;
  }

  public String getStrGoogleNick() {
    Object object = this.strGoogleNick_;
    if (object instanceof String)
      return (String)object;
    String string = ((ByteString)object).toStringUtf8();
    this.strGoogleNick_ = string;
    return string;
  }

  public ByteString getStrGoogleNickBytes() {
    Object object = this.strGoogleNick_;
    if (object instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)object);
      this.strGoogleNick_ = bytes;
      return bytes;
    }
    return (ByteString)object;
  }

  public String getStrGoogleHeadImgUrl() {
    Object object = this.strGoogleHeadImgUrl_;
    if (object instanceof String)
      return (String)object;
    String string = ((ByteString)object).toStringUtf8();
    this.strGoogleHeadImgUrl_ = string;
    return string;
  }

  public ByteString getStrGoogleHeadImgUrlBytes() {
    Object object = this.strGoogleHeadImgUrl_;
    if (object instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)object);
      this.strGoogleHeadImgUrl_ = bytes;
      return bytes;
    }
    return (ByteString)object;
  }

  public String getStrGoogleAccountId() {
    Object object = this.strGoogleAccountId_;
    if (object instanceof String)
      return (String)object;
    String string = ((ByteString)object).toStringUtf8();
    this.strGoogleAccountId_ = string;
    return string;
  }

  public ByteString getStrGoogleAccountIdBytes() {
    Object object = this.strGoogleAccountId_;
    if (object instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String)object);
      this.strGoogleAccountId_ = bytes;
      return bytes;
    }
    return (ByteString)object;
  }

  /**
   * The message has no required fields, so the first call records 1 and every call returns true;
   * build and the inherited parseFrom methods depend on this check.
   */
  @Override
  public final boolean isInitialized() {
    byte b = this.memoizedIsInitialized;
    if (b == 1)
      return true;
    if (b == 0)
      return false;
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Calling the Bytes getter leaves the field holding a ByteString, so writeString writes those
    // bytes without encoding again; an empty value is skipped because proto3 omits defaults.
    boolean empty = getStrUserIdBytes().isEmpty();
    if (!empty)
      GeneratedMessageV3.writeString(output, 1, this.strUserId_); 
    empty = getStrWxUserNickBytes().isEmpty();
    if (!empty)
      GeneratedMessageV3.writeString(output, 2, this.strWxUserNick_); 
    empty = getStrWxHeadImgUrlBytes().isEmpty();
    if (!empty)
      GeneratedMessageV3.writeString(output, 3, this.strWxHeadImgUrl_); 
    empty = getStrTokenBytes().isEmpty();
    if (!empty)
      GeneratedMessageV3.writeString(output, 4, this.strToken_); 
    empty = getStrUserPhoneBytes().isEmpty();
    if (!empty)
      GeneratedMessageV3.writeString(output, 5, this.strUserPhone_); 
    empty = getStrUserNickBytes().isEmpty();
    if (!empty)
      GeneratedMessageV3.writeString(output, 6, this.strUserNick_); 
    // Zero is omitted, so a field set to 0 still reads back as 0 after a round trip even though
    // nothing was written for it.
    long l = this.int64VipExpiryDate_;
    if (l != 0L)
      output.writeInt64(7, l); 
    l = this.int64CreateTime_;
    if (l != 0L)
      output.writeInt64(8, l); 
    l = this.int64UpdateTime_;
    if (l != 0L)
      output.writeInt64(9, l); 
    empty = getStrHuaweiUserNickBytes().isEmpty();
    if (!empty)
      GeneratedMessageV3.writeString(output, 10, this.strHuaweiUserNick_); 
    empty = getStrHuaweiHeadImgUrlBytes().isEmpty();
    if (!empty)
      GeneratedMessageV3.writeString(output, 11, this.strHuaweiHeadImgUrl_); 
    empty = getStrGoogleNickBytes().isEmpty();
    if (!empty)
      GeneratedMessageV3.writeString(output, 12, this.strGoogleNick_); 
    empty = getStrGoogleHeadImgUrlBytes().isEmpty();
    if (!empty)
      GeneratedMessageV3.writeString(output, 13, this.strGoogleHeadImgUrl_); 
    empty = getStrGoogleAccountIdBytes().isEmpty();
    if (!empty)
      GeneratedMessageV3.writeString(output, 14, this.strGoogleAccountId_); 
    // Unknown fields kept from parsing are written last, after the known fields in number order.
    this.unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call; the encoded content does not change after
    // construction, so the cached size stays correct.
    int size = this.memoizedSize;
    if (size != -1)
      return size; 
    size = 0;
    // Each check mirrors writeTo exactly, so the computed size matches the bytes written, which
    // length-delimited output depends on.
    boolean empty = getStrUserIdBytes().isEmpty();
    if (!empty)
      size += GeneratedMessageV3.computeStringSize(1, this.strUserId_); 
    empty = getStrWxUserNickBytes().isEmpty();
    if (!empty)
      size += GeneratedMessageV3.computeStringSize(2, this.strWxUserNick_); 
    empty = getStrWxHeadImgUrlBytes().isEmpty();
    if (!empty)
      size += GeneratedMessageV3.computeStringSize(3, this.strWxHeadImgUrl_); 
    empty = getStrTokenBytes().isEmpty();
    if (!empty)
      size += GeneratedMessageV3.computeStringSize(4, this.strToken_); 
    empty = getStrUserPhoneBytes().isEmpty();
    if (!empty)
      size += GeneratedMessageV3.computeStringSize(5, this.strUserPhone_); 
    empty = getStrUserNickBytes().isEmpty();
    if (!empty)
      size += GeneratedMessageV3.computeStringSize(6, this.strUserNick_); 
    long l = this.int64VipExpiryDate_;
    // computeInt64Size counts the tag byte plus the varint length; a negative long always takes
    // the full ten varint bytes.
    if (l != 0L)
      size += CodedOutputStream.computeInt64Size(7, l); 
    l = this.int64CreateTime_;
    if (l != 0L)
      size += CodedOutputStream.computeInt64Size(8, l); 
    l = this.int64UpdateTime_;
    if (l != 0L)
      size += CodedOutputStream.computeInt64Size(9, l); 
    empty = getStrHuaweiUserNickBytes().isEmpty();
    if (!empty)
      size += GeneratedMessageV3.computeStringSize(10, this.strHuaweiUserNick_); 
    empty = getStrHuaweiHeadImgUrlBytes().isEmpty();
    if (!empty)
      size += GeneratedMessageV3.computeStringSize(11, this.strHuaweiHeadImgUrl_); 
    empty = getStrGoogleNickBytes().isEmpty();
    if (!empty)
      size += GeneratedMessageV3.computeStringSize(12, this.strGoogleNick_); 
    empty = getStrGoogleHeadImgUrlBytes().isEmpty();
    if (!empty)
      size += GeneratedMessageV3.computeStringSize(13, this.strGoogleHeadImgUrl_); 
    empty = getStrGoogleAccountIdBytes().isEmpty();
    if (!empty)
      size += GeneratedMessageV3.computeStringSize(14, this.strGoogleAccountId_); 
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(Object other) {
    boolean result;
    if (other == this)
      return true; 
    // Any other Message type is left to the superclass comparison.
    if (!(other instanceof AccountInfo))
      return super.equals(other); 
    AccountInfo accountInfo = (AccountInfo)other;
    if (getStrUserId().equals(accountInfo.getStrUserId())) {
      result = true;
    } else {
      result = false;
    } 
    if (result && getStrWxUserNick().equals(accountInfo.getStrWxUserNick())) {
      result = true;
    } else {
      result = false;
    } 
    if (result && getStrWxHeadImgUrl().equals(accountInfo.getStrWxHeadImgUrl())) {
      result = true;
    } else {
      result = false;
    } 
    if (result && getStrToken().equals(accountInfo.getStrToken())) {
      result = true;
    } else {
      result = false;
    } 
    if (result && getStrUserPhone().equals(accountInfo.getStrUserPhone())) {
      result = true;
    } else {
      result = false;
    } 
    if (result && getStrUserNick().equals(accountInfo.getStrUserNick())) {
      result = true;
    } else {
      result = false;
    } 
    if (result && getInt64VipExpiryDate() == accountInfo.getInt64VipExpiryDate()) {
      result = true;
    } else {
      result = false;
    } 
    if (result && getInt64CreateTime() == accountInfo.getInt64CreateTime()) {
      result = true;
    } else {
      result = false;
    } 
    if (result && getInt64UpdateTime() == accountInfo.getInt64UpdateTime()) {
      result = true;
    } else {
      result = false;
    } 
    if (result && getStrHuaweiUserNick().equals(accountInfo.getStrHuaweiUserNick())) {
      result = true;
    } else {
      result = false;
    } 
    if (result && getStrHuaweiHeadImgUrl().equals(accountInfo.getStrHuaweiHeadImgUrl())) {
      result = true;
    } else {
      result = false;
    } 
    if (result && getStrGoogleNick().equals(accountInfo.getStrGoogleNick())) {
      result = true;
    } else {
      result = false;
    } 
    if (result && getStrGoogleHeadImgUrl().equals(accountInfo.getStrGoogleHeadImgUrl())) {
      result = true;
    } else {
      result = false;
    } 
    if (result && getStrGoogleAccountId().equals(accountInfo.getStrGoogleAccountId())) {
      result = true;
    } else {
      result = false;
    } 
    // Two messages with equal fields but different unknown fields are not equal.
    return result && this.unknownFields.equals(accountInfo.unknownFields);
  }

  @Override
  public int hashCode() {
    // memoizedHashCode 0 means not computed, so a hash that itself comes out as 0 is recomputed on
    // every call.
    int j = this.memoizedHashCode;
    if (j != 0)
      return j; 
    int i = 779 + getDescriptor().hashCode();
    // Each field mixes in its number times 37 and then its value hash times 53: field 1 gives (i *
    // 37 + 1) * 53 plus the user id hash, and the trailing * 37 + 2 starts field 2.
    int k = ((i * 37 + 1) * 53 + getStrUserId().hashCode()) * 37 + 2;
    k = (k * 53 + getStrWxUserNick().hashCode()) * 37 + 3;
    k = (k * 53 + getStrWxHeadImgUrl().hashCode()) * 37 + 4;
    k = (k * 53 + getStrToken().hashCode()) * 37 + 5;
    k = (k * 53 + getStrUserPhone().hashCode()) * 37 + 6;
    k = (k * 53 + getStrUserNick().hashCode()) * 37 + 7;
    // Longs are folded to an int by Internal.hashLong before mixing.
    i = k * 53 + Internal.hashLong(getInt64VipExpiryDate());
    k = i * 37 + 8;
    i = k * 53 + Internal.hashLong(getInt64CreateTime());
    k = i * 37 + 9;
    i = k * 53 + Internal.hashLong(getInt64UpdateTime());
    k = i * 37 + 10;
    k = (k * 53 + getStrHuaweiUserNick().hashCode()) * 37 + 11;
    k = (k * 53 + getStrHuaweiHeadImgUrl().hashCode()) * 37 + 12;
    k = (k * 53 + getStrGoogleNick().hashCode()) * 37 + 13;
    k = (k * 53 + getStrGoogleHeadImgUrl().hashCode()) * 37 + 14;
    // The last field closes with * 29 instead of starting another field number, and then the
    // unknown fields' hash is added.
    k = (k * 53 + getStrGoogleAccountId().hashCode()) * 29;
    j = k + this.unknownFields.hashCode();
    this.memoizedHashCode = j;
    return j;
  }

  /**
   * Mutable counterpart of AccountInfo; its fields hold the same String-or-ByteString values and
   * are copied by reference into each built message, and since both types are immutable, later
   * builder changes never reach a message already built.
   */
  public static final class AccountInfoBuilder extends GeneratedMessageV3.Builder<AccountInfoBuilder> implements AccountInfoOrBuilder {
    /**
     * Numeric builder fields start at 0, the same defaults the message uses.
     */
    public long int64CreateTime;

    public long int64UpdateTime;

    public long int64VipExpiryDate;

    /**
     * setX stores a String and setXBytes stores a ByteString here; the builder getters convert
     * between the two on each call.
     */
    public Object strGoogleAccountId = "";

    public Object strGoogleHeadImgUrl = "";

    public Object strGoogleNick = "";

    public Object strHuaweiHeadImgUrl = "";

    public Object strHuaweiUserNick = "";

    public Object strToken = "";

    public Object strUserId = "";

    public Object strUserNick = "";

    public Object strUserPhone = "";

    public Object strWxHeadImgUrl = "";

    public Object strWxUserNick = "";

    /**
     * Rejects null with NullPointerException before storing; onChanged tells a parent builder, if
     * there is one, that this builder changed.
     */
    public AccountInfoBuilder setStrUserId(String value) {
      Objects.requireNonNull(value);
      this.strUserId = value;
      onChanged();
      return this;
    }

    /**
     * Stores the value as given and notifies any parent builder.
     */
    public AccountInfoBuilder setStrWxUserNick(String value) {
      this.strWxUserNick = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder setStrWxHeadImgUrl(String value) {
      this.strWxHeadImgUrl = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder setStrToken(String value) {
      Objects.requireNonNull(value);
      this.strToken = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder setStrUserPhone(String value) {
      this.strUserPhone = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder setStrUserNick(String value) {
      this.strUserNick = value;
      onChanged();
      return this;
    }

    /**
     * Any long is accepted; 0 matches the default and will not be written.
     */
    public AccountInfoBuilder setInt64VipExpiryDate(long value) {
      this.int64VipExpiryDate = value;
      onChanged();
      return this;
    }
    public AccountInfoBuilder setInt64CreateTime(long value) {
      this.int64CreateTime = value;
      onChanged();
      return this;
    }
    public AccountInfoBuilder setInt64UpdateTime(long value) {
      this.int64UpdateTime = value;
      onChanged();
      return this;
    }
    public AccountInfoBuilder setStrHuaweiUserNick(String value) {
      this.strHuaweiUserNick = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder setStrHuaweiHeadImgUrl(String value) {
      this.strHuaweiHeadImgUrl = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder setStrGoogleNick(String value) {
      this.strGoogleNick = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder setStrGoogleHeadImgUrl(String value) {
      this.strGoogleHeadImgUrl = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder setStrGoogleAccountId(String value) {
      this.strGoogleAccountId = value;
      onChanged();
      return this;
    }

    // The descriptor's field accessors (toString, getAllFields, getField, clearField) look up a
    // getter and a clear method on the builder for every field, and the byte forms of the strings.
    private static String text(Object value) {
      // Unlike the message getters, these helpers never store the converted form back, so each
      // call on a ByteString value decodes it again.
      return value instanceof String ? (String)value : ((ByteString)value).toStringUtf8();
    }

    private static ByteString bytes(Object value) {
      return value instanceof String ? ByteString.copyFromUtf8((String)value) : (ByteString)value;
    }

    public String getStrUserId() {
      return text(this.strUserId);
    }

    public ByteString getStrUserIdBytes() {
      return bytes(this.strUserId);
    }

    /**
     * Stores the bytes as given; getStrUserId decodes them as UTF-8 when read.
     */
    public AccountInfoBuilder setStrUserIdBytes(ByteString value) {
      this.strUserId = value;
      onChanged();
      return this;
    }

    /**
     * Resets to the empty default, so the field is omitted when the built message is written.
     */
    public AccountInfoBuilder clearStrUserId() {
      this.strUserId = "";
      onChanged();
      return this;
    }

    public String getStrWxUserNick() {
      return text(this.strWxUserNick);
    }

    public ByteString getStrWxUserNickBytes() {
      return bytes(this.strWxUserNick);
    }

    public AccountInfoBuilder setStrWxUserNickBytes(ByteString value) {
      this.strWxUserNick = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder clearStrWxUserNick() {
      this.strWxUserNick = "";
      onChanged();
      return this;
    }

    public String getStrWxHeadImgUrl() {
      return text(this.strWxHeadImgUrl);
    }

    public ByteString getStrWxHeadImgUrlBytes() {
      return bytes(this.strWxHeadImgUrl);
    }

    public AccountInfoBuilder setStrWxHeadImgUrlBytes(ByteString value) {
      this.strWxHeadImgUrl = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder clearStrWxHeadImgUrl() {
      this.strWxHeadImgUrl = "";
      onChanged();
      return this;
    }

    public String getStrToken() {
      return text(this.strToken);
    }

    public ByteString getStrTokenBytes() {
      return bytes(this.strToken);
    }

    public AccountInfoBuilder setStrTokenBytes(ByteString value) {
      this.strToken = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder clearStrToken() {
      this.strToken = "";
      onChanged();
      return this;
    }

    public String getStrUserPhone() {
      return text(this.strUserPhone);
    }

    public ByteString getStrUserPhoneBytes() {
      return bytes(this.strUserPhone);
    }

    public AccountInfoBuilder setStrUserPhoneBytes(ByteString value) {
      this.strUserPhone = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder clearStrUserPhone() {
      this.strUserPhone = "";
      onChanged();
      return this;
    }

    public String getStrUserNick() {
      return text(this.strUserNick);
    }

    public ByteString getStrUserNickBytes() {
      return bytes(this.strUserNick);
    }

    public AccountInfoBuilder setStrUserNickBytes(ByteString value) {
      this.strUserNick = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder clearStrUserNick() {
      this.strUserNick = "";
      onChanged();
      return this;
    }

    public long getInt64VipExpiryDate() {
      return this.int64VipExpiryDate;
    }

    /**
     * Resets to 0, the default that writeTo skips.
     */
    public AccountInfoBuilder clearInt64VipExpiryDate() {
      this.int64VipExpiryDate = 0L;
      onChanged();
      return this;
    }

    public long getInt64CreateTime() {
      return this.int64CreateTime;
    }

    public AccountInfoBuilder clearInt64CreateTime() {
      this.int64CreateTime = 0L;
      onChanged();
      return this;
    }

    public long getInt64UpdateTime() {
      return this.int64UpdateTime;
    }

    public AccountInfoBuilder clearInt64UpdateTime() {
      this.int64UpdateTime = 0L;
      onChanged();
      return this;
    }

    public String getStrHuaweiUserNick() {
      return text(this.strHuaweiUserNick);
    }

    public ByteString getStrHuaweiUserNickBytes() {
      return bytes(this.strHuaweiUserNick);
    }

    public AccountInfoBuilder setStrHuaweiUserNickBytes(ByteString value) {
      this.strHuaweiUserNick = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder clearStrHuaweiUserNick() {
      this.strHuaweiUserNick = "";
      onChanged();
      return this;
    }

    public String getStrHuaweiHeadImgUrl() {
      return text(this.strHuaweiHeadImgUrl);
    }

    public ByteString getStrHuaweiHeadImgUrlBytes() {
      return bytes(this.strHuaweiHeadImgUrl);
    }

    public AccountInfoBuilder setStrHuaweiHeadImgUrlBytes(ByteString value) {
      this.strHuaweiHeadImgUrl = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder clearStrHuaweiHeadImgUrl() {
      this.strHuaweiHeadImgUrl = "";
      onChanged();
      return this;
    }

    public String getStrGoogleNick() {
      return text(this.strGoogleNick);
    }

    public ByteString getStrGoogleNickBytes() {
      return bytes(this.strGoogleNick);
    }

    public AccountInfoBuilder setStrGoogleNickBytes(ByteString value) {
      this.strGoogleNick = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder clearStrGoogleNick() {
      this.strGoogleNick = "";
      onChanged();
      return this;
    }

    public String getStrGoogleHeadImgUrl() {
      return text(this.strGoogleHeadImgUrl);
    }

    public ByteString getStrGoogleHeadImgUrlBytes() {
      return bytes(this.strGoogleHeadImgUrl);
    }

    public AccountInfoBuilder setStrGoogleHeadImgUrlBytes(ByteString value) {
      this.strGoogleHeadImgUrl = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder clearStrGoogleHeadImgUrl() {
      this.strGoogleHeadImgUrl = "";
      onChanged();
      return this;
    }

    public String getStrGoogleAccountId() {
      return text(this.strGoogleAccountId);
    }

    public ByteString getStrGoogleAccountIdBytes() {
      return bytes(this.strGoogleAccountId);
    }

    public AccountInfoBuilder setStrGoogleAccountIdBytes(ByteString value) {
      this.strGoogleAccountId = value;
      onChanged();
      return this;
    }

    public AccountInfoBuilder clearStrGoogleAccountId() {
      this.strGoogleAccountId = "";
      onChanged();
      return this;
    }

    @Override
    public AccountInfoBuilder clear() {
      // super.clear also drops the unknown fields; every field is then reset to the same defaults
      // as the no-argument message constructor.
      super.clear();
      this.strUserId = "";
      this.strWxUserNick = "";
      this.strWxHeadImgUrl = "";
      this.strToken = "";
      this.strUserPhone = "";
      this.strUserNick = "";
      this.int64VipExpiryDate = 0L;
      this.int64CreateTime = 0L;
      this.int64UpdateTime = 0L;
      this.strHuaweiUserNick = "";
      this.strHuaweiHeadImgUrl = "";
      this.strGoogleNick = "";
      this.strGoogleHeadImgUrl = "";
      this.strGoogleAccountId = "";
      return this;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Uses the same table as the message; only the first call initializes its accessors.
      return PbData.fieldAccessorTable.ensureFieldAccessorsInitialized(PbData.AccountInfo.class, AccountInfoBuilder.class);
    }

    public AccountInfoBuilder() {}

    /**
     * Used by newBuilderForType(parent), so that onChanged reports changes to that parent builder.
     */
    private AccountInfoBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
      return PbData.descriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
      return PbData.AccountInfo.getDefaultInstance();
    }

    @Override
    public PbData.AccountInfo build() {
      // buildPartial always produces a message; the exception is thrown only if isInitialized
      // reports false.
      PbData.AccountInfo accountInfo = buildPartial();
      if (accountInfo.isInitialized())
        return accountInfo; 
      throw newUninitializedMessageException(accountInfo);
    }

    @Override
    public PbData.AccountInfo buildPartial() {
      // The superclass constructor copies the builder's unknown fields, each field value is then
      // copied by reference, and onBuilt tells the builder base that a message was built from it.
      PbData.AccountInfo accountInfo = new PbData.AccountInfo(this);
      accountInfo.strUserId_ = this.strUserId;
      accountInfo.strWxUserNick_ = this.strWxUserNick;
      accountInfo.strWxHeadImgUrl_ = this.strWxHeadImgUrl;
      accountInfo.strToken_ = this.strToken;
      accountInfo.strUserPhone_ = this.strUserPhone;
      accountInfo.strUserNick_ = this.strUserNick;
      accountInfo.int64VipExpiryDate_ = this.int64VipExpiryDate;
      accountInfo.int64CreateTime_ = this.int64CreateTime;
      accountInfo.int64UpdateTime_ = this.int64UpdateTime;
      accountInfo.strHuaweiUserNick_ = this.strHuaweiUserNick;
      accountInfo.strHuaweiHeadImgUrl_ = this.strHuaweiHeadImgUrl;
      accountInfo.strGoogleNick_ = this.strGoogleNick;
      accountInfo.strGoogleHeadImgUrl_ = this.strGoogleHeadImgUrl;
      accountInfo.strGoogleAccountId_ = this.strGoogleAccountId;
      onBuilt();
      return accountInfo;
    }

    @Override
    public AccountInfoBuilder clone() {
      // The superclass copies this builder's state into a new builder of the same type.
      return super.clone();
    }

    @Override
    public AccountInfoBuilder setField(Descriptors.FieldDescriptor field, Object value) {
      // Descriptor-based calls go through the field accessor table to the setters found by name.
      return super.setField(field, value);
    }

    @Override
    public AccountInfoBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public AccountInfoBuilder mergeFrom(Message other) {
      // A message of this type is merged field by field here; any other Message goes through the
      // superclass's reflective merge, which requires a matching descriptor.
      if (other instanceof PbData.AccountInfo)
        return mergeFromAccountInfo((PbData.AccountInfo)other); 
      super.mergeFrom(other);
      return this;
    }

    public AccountInfoBuilder mergeFromAccountInfo(PbData.AccountInfo other) {
      // Merging the default instance changes nothing, so identity with it returns at once.
      if (other == PbData.AccountInfo.getDefaultInstance())
        return this; 
      // Only non-empty strings and non-zero numbers are copied, so a merge can never set a field
      // back to empty or 0: merging a message holding only a create time of 5 into a builder with
      // user id "a" keeps "a" and sets the create time to 5.
      if (!other.getStrUserId().isEmpty()) {
        // Copies the raw String or ByteString reference without converting it.
        this.strUserId = other.strUserId_;
        onChanged();
      } 
      if (!other.getStrWxUserNick().isEmpty()) {
        this.strWxUserNick = other.strWxUserNick_;
        onChanged();
      } 
      if (!other.getStrWxHeadImgUrl().isEmpty()) {
        this.strWxHeadImgUrl = other.strWxHeadImgUrl_;
        onChanged();
      } 
      if (!other.getStrToken().isEmpty()) {
        this.strToken = other.strToken_;
        onChanged();
      } 
      if (!other.getStrUserPhone().isEmpty()) {
        this.strUserPhone = other.strUserPhone_;
        onChanged();
      } 
      if (!other.getStrUserNick().isEmpty()) {
        this.strUserNick = other.strUserNick_;
        onChanged();
      } 
      if (other.getInt64VipExpiryDate() != 0L) {
        this.int64VipExpiryDate = other.getInt64VipExpiryDate();
        onChanged();
      } 
      if (other.getInt64CreateTime() != 0L) {
        this.int64CreateTime = other.getInt64CreateTime();
        onChanged();
      } 
      if (other.getInt64UpdateTime() != 0L) {
        this.int64UpdateTime = other.getInt64UpdateTime();
        onChanged();
      } 
      if (!other.getStrHuaweiUserNick().isEmpty()) {
        this.strHuaweiUserNick = other.strHuaweiUserNick_;
        onChanged();
      } 
      if (!other.getStrHuaweiHeadImgUrl().isEmpty()) {
        this.strHuaweiHeadImgUrl = other.strHuaweiHeadImgUrl_;
        onChanged();
      } 
      if (!other.getStrGoogleNick().isEmpty()) {
        this.strGoogleNick = other.strGoogleNick_;
        onChanged();
      } 
      if (!other.getStrGoogleHeadImgUrl().isEmpty()) {
        this.strGoogleHeadImgUrl = other.strGoogleHeadImgUrl_;
        onChanged();
      } 
      if (!other.getStrGoogleAccountId().isEmpty()) {
        this.strGoogleAccountId = other.strGoogleAccountId_;
        onChanged();
      } 
      // Unknown fields are merged into the builder's own rather than replacing them.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public AccountInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      PbData.AccountInfo accountInfo = null;
      try {
        // Parses a whole message first and merges it afterwards, so fields already in the builder
        // survive unless the input gives them non-default values.
        accountInfo = PbData.AccountInfo.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
        // Keep whatever was parsed before the failure.
        accountInfo = (PbData.AccountInfo)invalidProtocolBufferException.getUnfinishedMessage();
        // unwrapIOException returns the underlying IOException when the parse failure wrapped one,
        // and otherwise this exception itself.
        throw invalidProtocolBufferException.unwrapIOException();
      } finally {
        // Runs after a successful parse and also before the rethrow on failure, so fields read
        // before an error are already merged into the builder.
        if (accountInfo != null)
          mergeFromAccountInfo(accountInfo); 
      } 
      return this;
    }

    @Override
    public AccountInfoBuilder setUnknownFields(UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final AccountInfoBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }
    }
}
