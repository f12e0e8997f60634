/*
 * Holds an envelope string and a body string, with a text form of both and a helper that reads the
 * body as a JSON object.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {
    public final String envelope;
    public final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", this.envelope, this.body);
    }

    /**
     * Returns null for a null or empty body and for a body that is not valid JSON; the parse error
     * is logged, not thrown.
     */
    public JSONObject parseBody() {
        if (TextUtils.isEmpty(this.body)) {
            return null;
        }
        JSONObject result = null;
        try {
            return new JSONObject(this.body);
        } catch (Exception e) {
            ColorUtils.logException(e);
            return result;
        }
    }
}
