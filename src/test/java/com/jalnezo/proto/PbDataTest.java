/*
 * Checks that the generated AccountInfo message survives a trip through its byte form, leaves out
 * fields that hold their default, and can be printed, read and cleared by field descriptor. Each
 * test builds a message with the builder, then checks it by parsing, by byte length or through the
 * descriptor API.
 */
package com.jalnezo.proto;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.Descriptors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PbDataTest {

    @Test
    public void accountInfoSurvivesSerialisation() throws Exception {
        PbData.AccountInfo.AccountInfoBuilder builder = PbData.AccountInfo.newBuilder();
        builder.setStrUserId("u-1").setStrToken("token").setStrUserNick("nick").setStrGoogleAccountId("g");
        builder.setInt64VipExpiryDate(1700000000000L);
        builder.setInt64UpdateTime(42L);
        PbData.AccountInfo info = builder.build();

        // The round trip: the equality check at the end then covers every field, including ones
        // never set.
        PbData.AccountInfo parsed = PbData.AccountInfo.parseFrom(info.toByteArray());

        assertEquals("u-1", parsed.getStrUserId());
        assertEquals("token", parsed.getStrToken());
        assertEquals("nick", parsed.getStrUserNick());
        assertEquals("g", parsed.getStrGoogleAccountId());
        // Never set, so it reads back as the default empty string.
        assertEquals("", parsed.getStrWxUserNick());
        assertEquals(1700000000000L, parsed.getInt64VipExpiryDate());
        assertEquals(42L, parsed.getInt64UpdateTime());
        assertEquals(info, parsed);
    }

    @Test
    public void emptyStringFieldsAreNotWritten() {
        PbData.AccountInfo.AccountInfoBuilder builder = PbData.AccountInfo.newBuilder();
        builder.setStrUserId("");
        builder.setStrToken("t");
        // only field 4 (tag 0x22, length 1, 't')
        assertEquals(3, builder.build().toByteArray().length);
    }

    @Test
    public void accountInfoIsReadAndClearedThroughItsDescriptor() {
        PbData.AccountInfo info = PbData.AccountInfo.newBuilder().setStrUserNick("nick").setInt64CreateTime(7L).build();
        // Looked up by the schema's snake_case field name, not the Java accessor's name.
        Descriptors.FieldDescriptor nick = PbData.descriptor.findFieldByName("str_user_nick");

        // The text form lists only the fields that were set, one per line.
        assertEquals("str_user_nick: \"nick\"\nint64_create_time: 7\n", info.toString());
        assertEquals(2, info.getAllFields().size());
        assertEquals("nick", info.getField(nick));

        PbData.AccountInfo.AccountInfoBuilder builder = info.toBuilder();
        assertEquals("nick", builder.getField(nick));
        // Only the nickname is reset; the create time stays in the builder.
        assertEquals("", builder.clearField(nick).build().getStrUserNick());
        // clear() resets every field, so the result equals the default instance.
        assertEquals(PbData.AccountInfo.getDefaultInstance(), builder.clear().build());
    }
}
