/*
 * Reflective protobuf message contract: a message exposes its parser and builders, and a Builder
 * edits fields by FieldDescriptor until build or buildPartial produces a message.
 */
package unnamed;

import com.google.protobuf.Descriptors;

public interface ProtoMessage extends ProtoBase, ProtoBaseOrBuilder {

    public interface Builder extends ProtoBase.Builder, ProtoBaseOrBuilder {
        @Override
        Descriptors.Descriptor getDescriptorForType();

        ProtoMessage.Builder mergeUnknownFields(ProtoUnknownFields unknownFields);

        ProtoMessage.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj);

        /**
         * Following protobuf naming, build checks required fields while buildPartial skips that
         * check.
         */
        ProtoMessage build();

        ProtoMessage buildPartial();

        ProtoMessage.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj);

        ProtoMessage.Builder mergeFrom(ProtoMessage other);

        ProtoMessage.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor);
    }

    @Override
    MessageParser<? extends ProtoMessage> getParserForType();

    Builder newBuilderForType();

    /**
     * toBuilder starts from this message's contents, while newBuilderForType starts empty for the
     * same type.
     */
    Builder toBuilder();
}
