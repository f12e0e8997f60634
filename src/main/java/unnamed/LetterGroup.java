package unnamed;

import java.util.List;

/**
 * 字母组
 */
public class LetterGroup {

    /**
     * 字母
     */
    public char initial;

    /**
     * 列表
     */
    public List<TextValueHolder> items;
}
