/*
 * Checks by pixels that text and pictures stand out, and by layout that text is not cut. The root
 * is drawn into a fresh bitmap twice, once as it is and once without the words or picture. Each
 * pixel of the view's box is then compared through contrast, which turns two colours into a
 * luminance ratio from 1 (equal) to 21 (black on white). Every assertion needs a root that is a
 * laid-out ViewGroup holding the checked view.
 */
package com.jalnezo.widget;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Test helper: words a user can read. The view tree is drawn with and without the words (the test class
 * needs GraphicsMode NATIVE), and enough pixels of the words' box must differ clearly (a contrast ratio
 * of 3 or more) from what lies under them; where nothing is drawn under them, the home screen's
 * wallpaper shows there, and the words need a ground of their own.
 */
public final class Readable {
    private Readable() {
    }

    /** Fails unless the text view, shown with a size in the laid-out root, is drawn readably. */
    public static void assertRead(View root, TextView words) {
        assertRead(root, words, false, 3);
    }

    /** As {@link #assertRead(View, TextView)}, with the words' pixels apart from what lies under them by this contrast ratio. */
    public static void assertRead(View root, TextView words, double ratio) {
        assertRead(root, words, false, ratio);
    }

    /**
     * Fails unless the words of a text view that draws its own ground (a chip, a swatch row) read on that ground:
     * as {@link #assertRead(View, TextView)}, with the view drawn without its words in place of without the view.
     */
    public static void assertReadOnItsGround(View root, TextView words) {
        assertRead(root, words, true, 3);
    }

    /**
     * itsGround chooses what counts as under the words. When false, the whole view is hidden, so
     * its own background counts as under them. When true, only the text colour is cleared, so that
     * background stays in both drawings.
     */
    private static void assertRead(View root, TextView words, boolean itsGround, double ratio) {
        String name = words.getId() == View.NO_ID ? words.getClass().getSimpleName() : words.getResources().getResourceEntryName(words.getId());
        Rect box = new Rect(0, 0, words.getWidth(), words.getHeight());
        boolean shown = true;
        // The walk goes up to the root but not including it, so the root's own visibility is never
        // checked. It ends at null if the root is not an ancestor.
        for (View v = words; v != root && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            shown &= v.getVisibility() == View.VISIBLE;
        }
        // Text made only of spaces counts as no words.
        if (box.isEmpty() || !shown || words.getText().toString().trim().isEmpty()) {
            throw new AssertionError(name + " shows no words: " + words.getWidth() + "x" + words.getHeight() + " '" + words.getText() + "'");
        }
        ((ViewGroup) root).offsetDescendantRectToMyCoords(words, box);
        // intersect clips the box to the root and returns false when they don't overlap, so only
        // pixels inside the root are compared.
        if (!box.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError(name + " lies outside its screen or slot");
        }
        Bitmap with = drawn(root), without = null;
        // a slot's view may be redrawn (on the widget centre's thread) between the draws: draw again until
        // the words' view is drawn the same before and after the draw without them
        for (int tries = 0; tries < 50 && (without == null || !with.sameAs(drawn(root))); tries++) {
            if (without != null) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                with = drawn(root);
            }
            if (itsGround) {
                ColorStateList colours = words.getTextColors();
                // Transparent text keeps the layout and background but draws no glyphs. The whole
                // colour list is saved, so the state colours come back too.
                words.setTextColor(Color.TRANSPARENT);
                without = drawn(root);
                words.setTextColor(colours);
            } else {
                // INVISIBLE keeps the view's place, so nothing else moves between the two
                // drawings.
                words.setVisibility(View.INVISIBLE);
                without = drawn(root);
                words.setVisibility(View.VISIBLE);
            }
        }
        int apart = 0, bare = 0;
        for (int y = box.top; y < box.bottom; y++) {
            for (int x = box.left; x < box.right; x++) {
                int a = with.getPixel(x, y), b = without.getPixel(x, y);
                // A pixel that changed where the drawing without the words is less than half
                // opaque is text over nothing, and one such pixel fails. Unchanged pixels have a
                // contrast of 1, so they never count as apart.
                if (a != b && b >>> 24 < 0x80) {
                    bare++;
                } else if (contrast(a, b) >= ratio) {
                    apart++;
                }
            }
        }
        // At least 8 pixels must reach the ratio. Black on white gives (1 + 0.05) / (0 + 0.05) =
        // 21 for each glyph pixel.
        if (bare > 0 || apart < 8) {
            throw new AssertionError(String.format("%s '%s' (#%08x) can't be read: %d pixels stand apart from what lies under them, %d lie on the wallpaper",
                    name, words.getText(), words.getCurrentTextColor(), apart, bare));
        }
    }

    /** Fails unless the picture, shown with a size in the laid-out root, is drawn apart from what lies under it. */
    public static void assertSeen(View root, View picture) {
        Rect box = new Rect(0, 0, picture.getWidth(), picture.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(picture, box);
        Bitmap with = drawn(root);
        picture.setVisibility(View.INVISIBLE);
        Bitmap without = drawn(root);
        picture.setVisibility(View.VISIBLE);
        int apart = 0;
        // The bounds are clamped to the root instead of failing, and this check draws once each
        // way with no retry.
        for (int y = Math.max(box.top, 0); y < Math.min(box.bottom, root.getHeight()); y++) {
            for (int x = Math.max(box.left, 0); x < Math.min(box.right, root.getWidth()); x++) {
                apart += contrast(with.getPixel(x, y), without.getPixel(x, y)) >= 3 ? 1 : 0;
            }
        }
        if (!picture.isShown() || apart < 8) {
            throw new AssertionError(String.format("%s can't be seen: %d pixels stand apart from what lies under it",
                    picture.getId() == View.NO_ID ? picture.getClass().getSimpleName() : picture.getResources().getResourceEntryName(picture.getId()), apart));
        }
    }

    /**
     * Fails unless the text view's words are laid out whole (no line cut off or wider than its room, all
     * lines within its height) and the view lies inside the laid-out root.
     */
    public static void assertWhole(View root, TextView words) {
        String name = words.getResources().getResourceEntryName(words.getId()) + " '" + words.getText() + "'";
        Rect box = new Rect(0, 0, words.getWidth(), words.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(words, box);
        // contains needs the whole box inside, and the edges may touch.
        if (!new Rect(0, 0, root.getWidth(), root.getHeight()).contains(box)) {
            throw new AssertionError(name + " at " + box + " is not inside its " + root.getWidth() + "x" + root.getHeight());
        }
        if (words.getLayout() == null) {
            // the words changed since the last layout (a clock ticked): lay the root out again at its size
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            // Laying the root out at its current bounds leaves it in place and lays out only its
            // children again.
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
        Layout lines = words.getLayout();
        int room = words.getWidth() - words.getTotalPaddingLeft() - words.getTotalPaddingRight();
        // If the last line ends before the text's length, text was dropped past the last line. The
        // layout's height must also fit inside the padding.
        boolean whole = lines.getLineEnd(lines.getLineCount() - 1) == words.getText().length()
                && lines.getHeight() <= words.getHeight() - words.getTotalPaddingTop() - words.getTotalPaddingBottom();
        for (int line = 0; line < lines.getLineCount(); line++) {
            whole &= lines.getLineMax(line) <= room;
        }
        if (!whole) {
            throw new AssertionError(name + " is cut: " + lines.getLineCount() + " lines, " + lines.getHeight() + "px high, in "
                    + words.getWidth() + "x" + words.getHeight());
        }
    }

    private static Bitmap drawn(View root) {
        // A new bitmap starts fully transparent, so wherever nothing is drawn the alpha stays 0.
        // The bare test in assertRead relies on this.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        return b;
    }

    private static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        // Adding 0.05 to both keeps the ratio finite against black, and max over min makes the
        // order of a and b irrelevant.
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int c) {
        double l = 0;
        int[] shift = {16, 8, 0};
        double[] weight = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            // Red, green and blue are taken in turn, and alpha is ignored. Each channel is scaled
            // to 0..1 and linearized, with small values divided by 12.92. Pure white sums the
            // weights: 0.2126 + 0.7152 + 0.0722 = 1.
            double v = (c >> shift[i] & 0xff) / 255.0;
            l += weight[i] * (v <= 0.03928 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4));
        }
        return l;
    }
}
