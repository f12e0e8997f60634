/*
 * Base for a tree builder that turns a character stream into a jsoup Document. initialiseParse
 * must run first: it creates the document, the buffered reader, the tokeniser and the element
 * stack. runParser then pulls tokens from the tokeniser one at a time and hands each one to the
 * subclass's process. startTag and endTag let code build tokens by name and feed them through the
 * same process path.
 */
package unnamed;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Token;

public abstract class TreeBuilderBase {
    public Token currentToken;

    public ParseContext settings;
    public Document doc; // current doc we are building into
    public ArrayList<Element> stack; // the stack of open elements
    public String baseUri; // current base uri, for creating new elements
    public Token.u3e6 startTagPending = new Token.u3e6();
    public Token.u3e4 endTagPending = new Token.u3e4();

    public Tokeniser tokeniser;
    public CharacterBuffer reader;
    public ParserSettings state;

    public abstract ParserSettings treeBuilder();

    public abstract List<ParsedNode> parseFragment(String fragment, Element context, String baseUri, ParseContext parseContext);

    public abstract boolean process(Token token);


    /**
     * Returns the top of the open-element stack, or null when it is empty.
     */
    public Element currentElement() {
        int size = stack.size();
        return size > 0 ? stack.get(size-1) : null;
    }

    /**
     * Any earlier parse state is discarded here; the reader buffers 32768 chars, and the stack
     * starts with room for 32 elements.
     */
    public void initialiseParse(Reader input, String baseUri, ParseContext context) {
        UsageStatsUtils.notNull(input, "String input must not be null");
        UsageStatsUtils.notNull(baseUri, "BaseURI must not be null");

        doc = new Document(baseUri);
        doc.Ϧ = context;
        settings = context;
        state = context.tree;
        reader = new CharacterBuffer(input, 32768);
        currentToken = null;
        tokeniser = new Tokeniser(reader, context.errors);
        stack = new ArrayList<>(32);
        this.baseUri = baseUri;
    }

    public boolean startTag(String name) {
        // When currentToken is endTagPending that object is still in use, so a new token is built
        // and processed. Otherwise endTagPending is reused after Ϭ_2() is called on it.
        boolean pushElement = currentToken == endTagPending;

        Token.u3e8 start;
        if (pushElement) {
            // the pending tag is still in use, so a fresh one is processed instead
            start = new Token.u3e4();
            start.ͱ = name;
            start.Ͳ = UsageStatsUtils.normalize(name);

            boolean ret = process(start);
            return ret;
        } else {
            start = endTagPending;
            start.Ϭ_2();
        }

        start.ͱ = name;
        start.Ͳ = UsageStatsUtils.normalize(name);

        return process(start);
    }

    public boolean endTag(String name) {
        // Same reuse rule as startTag, but checked against startTagPending.
        boolean pushElement = currentToken == startTagPending;

        Token.u3e8 end;
        if (pushElement) {
            end = new Token.u3e6();
            end.ͱ = name;
            end.Ͳ = UsageStatsUtils.normalize(name);

            boolean ret = process(end);
            return ret;
        } else {
            end = startTagPending;
            end.Ϭ_2();
        }

        end.ͱ = name;
        end.Ͳ = UsageStatsUtils.normalize(name);

        return process(end);
    }

    /**
     * One token is processed per loop pass, and the loop ends after a token whose Ͱ is
     * TokenType.EOF.
     */
    public void runParser() {
        Token token;
        do {
            Tokeniser tokeniser = this.tokeniser;
            int startPos = tokeniser.reader.pos();
            int stalls = 0;
            // The state machine reads until a token is pending. startPos is fixed for the whole
            // pass, so every read that leaves the position at or before it counts, and the tenth
            // such read fails the check.
            while (!tokeniser.isEmitPending) {
                tokeniser.state.read(tokeniser, tokeniser.reader);
                if (tokeniser.reader.pos() <= startPos) {
                    stalls++;
                }
                UsageStatsUtils.isTrue(stalls < 10,
                        StringBuilders.of("BUG: Not making progress from state: ").append(tokeniser.state.name())
                        .append(" with current char=").append(tokeniser.reader.current()).toString());
            }
            // pending characters are emitted before the pending token
            if (tokeniser.charsBuilder.length() > 0) {
                // Buffered text is moved into charPending and the buffer is cleared. isEmitPending
                // stays true, so the next pass skips reading and emits the waiting token.
                String chars = tokeniser.charsBuilder.toString();
                StringBuilder builder = tokeniser.charsBuilder;
                builder.delete(0, builder.length());
                tokeniser.charsString = null;
                Token.u376 charPending = tokeniser.charPending;
                token = charPending;
                charPending.ͱ = chars;
            } else {
                String chars = tokeniser.charsString;
                if (chars != null) {
                    Token.u376 charPending = tokeniser.charPending;
                    charPending.ͱ = chars;
                    tokeniser.charsString = null;
                    token = charPending;
                } else {
                    // Only this branch clears the flag, so a pending token is handed out only
                    // after any pending characters.
                    tokeniser.isEmitPending = false;
                    token = tokeniser.emitPending;
                }
            }
            process(token);
            // Ϳ() is called on each token right after it is processed, before the next one is
            // read.
            token.Ϳ();
        } while (token.Ͱ != Token.TokenType.EOF);
    }
}
