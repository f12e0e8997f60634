/*
 * Checks AccountInfo's protobuf form: a built message parsed back from its bytes keeps every field
 * and equals the original. A string field left empty is not written at all, so a message whose
 * only non-empty field is one short string takes three bytes.
 */
package com.jalnezo.proto;

import static org.junit.Assert.assertEquals;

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

        // The round trip goes through toByteArray and parseFrom.
        PbData.AccountInfo parsed = PbData.AccountInfo.parseFrom(info.toByteArray());

        assertEquals("u-1", parsed.getStrUserId());
        assertEquals("token", parsed.getStrToken());
        assertEquals("nick", parsed.getStrUserNick());
        assertEquals("g", parsed.getStrGoogleAccountId());
        // A string field that was never set reads back as an empty string, not null.
        assertEquals("", parsed.getStrWxUserNick());
        assertEquals(1700000000000L, parsed.getInt64VipExpiryDate());
        assertEquals(42L, parsed.getInt64UpdateTime());
        assertEquals(info, parsed);
    }

    @Test
    public void emptyStringFieldsAreNotWritten() {
        PbData.AccountInfo.AccountInfoBuilder builder = PbData.AccountInfo.newBuilder();
        // Setting an empty string leaves the field out of the encoding, just as if it had never
        // been set.
        builder.setStrUserId("");
        builder.setStrToken("t");
        // only field 4 (tag 0x22, length 1, 't')
        assertEquals(3, builder.build().toByteArray().length);
    }
}
