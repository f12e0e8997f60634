/*
 * Contract for turning serialized protobuf data into messages of type MessageType from byte
 * strings, coded input, input streams, byte buffers or byte arrays.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface MessageParser<MessageType> {
    /**
     * Every method reports malformed or unreadable input by throwing
     * InvalidProtocolBufferException rather than returning null.
     */
    MessageType parseFrom(ByteString byteString) throws InvalidProtocolBufferException;

    /**
     * Each source has a variant taking an ExtensionRegistry, so that extension fields can be
     * recognized while parsing.
     */
    MessageType parseFrom(ByteString byteString, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(CodedInput codedInputStream) throws InvalidProtocolBufferException;

    MessageType parseFrom(CodedInput codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(InputStream inputStream) throws InvalidProtocolBufferException;

    MessageType parseFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException;

    MessageType parseFrom(ByteBuffer byteBuffer, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parseFrom(byte[] bytes) throws InvalidProtocolBufferException;

    MessageType parseFrom(byte[] bytes, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    /**
     * Following protobuf's meaning, the partial variants may return a message whose required
     * fields are unset instead of failing on them.
     */
    MessageType parsePartialFrom(CodedInput codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(InputStream inputStream) throws InvalidProtocolBufferException;

    MessageType parsePartialFrom(InputStream inputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;
}
