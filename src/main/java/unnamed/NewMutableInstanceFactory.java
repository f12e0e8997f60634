package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class NewMutableInstanceFactory implements Transformer {
    /**
     * Asks the message for a new mutable instance of its own type; a non-message argument throws
     * ClassCastException.
     */
    public final Object apply(Object it) {
        GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
        GeneratedMessageLite message = (GeneratedMessageLite) it;
        return message.dynamicMethod(methodToInvoke);
    }
}
