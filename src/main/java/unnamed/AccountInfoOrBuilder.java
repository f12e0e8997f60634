package unnamed;

import com.google.protobuf.MessageOrBuilder;

/**
 * The view shared by {@code PbData.AccountInfo} and its builder.
 */
public interface AccountInfoOrBuilder extends MessageOrBuilder {
}
