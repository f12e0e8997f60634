/*
 * Turns tokens into a document tree with XML rules: names are normalised by xmlSettings and
 * nothing is implied by HTML tag knowledge. An open-element stack, starting with the document,
 * decides where each node is attached. Start tags push elements and end tags pop back to the
 * matching element. parseFragment reuses the same setup to parse a string on its own.
 */
package unnamed;

import java.io.Reader;
import java.io.StringReader;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Token;

public class XmlTreeBuilder extends TreeBuilderBase {

    public XmlTreeBuilder() {
    }

    @Override
    public ParserSettings getSettings() {
        return ParserSettings.xmlSettings;
    }

    @Override
    public void initialiseParse(Reader input, String baseUri, ParseContext context) {
        super.initialiseParse(input, baseUri, context);
        // The document has to be the stack's bottom entry so that top-level nodes have a parent,
        // and so that no end tag can ever pop it.
        stack.add(document); // place the document onto the stack
        document.outputSettings.syntax = Document.OutputSettings.Syntax.xml;
    }

    @Override
    public List<Node> parseFragment(String inputFragment, Element context, String baseUri, ParseContext context2) {
        // The Element context argument is not used; the fragment is parsed as if it were a whole
        // document.
        super.initialiseParse(new StringReader(inputFragment), baseUri, context2);
        stack.add(document);
        document.outputSettings.syntax = Document.OutputSettings.Syntax.xml;
        runParser();
        return document.Ϩ();
    }

    @Override
    public boolean processToken(Token token) {
        // token types by ordinal: doctype, start tag, end tag, comment, character, eof
        switch (token.type.ordinal()) {
            case 0: {
                Token.Doctype d = (Token.Doctype) token;
                // The doctype name goes through the settings' tag normalisation, and the public
                // and system identifiers are copied as they are.
                DocumentType doctypeNode = new DocumentType(settings.normalizeTag(d.name.toString()), d.publicIdentifier.toString(), d.systemIdentifier.toString());
                String pubSysKey = d.pubSysKey;
                // pubSysKey is stored as an attribute only when the token carries one.
                if (pubSysKey != null)
                    doctypeNode.attr("pubSysKey", pubSysKey);
                currentParent().ԫ(doctypeNode);
                break;
            }
            case 1: {
                Token.StartTag startTag = (Token.StartTag) token;
                Tag tag = Tag.valueOf(startTag.ϩ(), settings);
                // Duplicate attributes are removed under the parser settings before the names are
                // normalised, so the element keeps one value per name.
                startTag.attributes.deduplicate(settings);
                settings.normalizeAttributes(startTag.attributes);
                Element el = new Element(tag, baseUri, startTag.attributes);
                currentParent().ԫ(el);
                // When startTag.Ϣ is true the element is not pushed, so following tokens go to the
                // current parent. If its name is not a key in Tag.tags, the tag is also marked
                // selfClosing.
                if (startTag.Ϣ) {
                    if (!Tag.tags.containsKey(tag.tagName))
                        tag.selfClosing = true;
                } else {
                    stack.add(el);
                }
                break;
            }
            case 2: {
                Token.EndTag endTag = (Token.EndTag) token;
                String name = settings.normalizeTag(endTag.ͱ); // name
                Element firstFound = null;
                // The search runs from the top of the stack down, so the innermost open element
                // with the matching name wins.
                for (int pos = stack.size() - 1; pos >= 0; pos--) {
                    Element next = stack.get(pos);
                    if (next.Ԗ().equals(name)) {
                        firstFound = next;
                        break;
                    }
                }
                // An end tag with no open match is ignored, and the tree stays unchanged.
                if (firstFound == null)
                    break;
                // Everything above the match is popped, along with the match itself. For example,
                // with the stack [doc, a, b, c], an end tag for b pops c and then b, leaving [doc,
                // a].
                for (int pos = stack.size() - 1; pos >= 0; pos--) {
                    Element next = stack.get(pos);
                    stack.remove(pos);
                    if (next == firstFound)
                        break;
                }
                break;
            }
            case 3: {
                Token.Comment commentTok = (Token.Comment) token;
                Comment comment = new Comment(commentTok.getData());
                LeafNode insert = comment;
                if (commentTok.bogus && comment.isXmlDeclaration()) {
                    // an xml declaration arrives as a bogus comment
                    XmlDeclaration decl = comment.asXmlDeclaration();
                    // If the conversion yields null, the plain comment node is kept instead.
                    if (decl != null)
                        insert = decl;
                }
                currentParent().ԫ(insert);
                break;
            }
            case 4: {
                Token.Character charTok = (Token.Character) token;
                String data = charTok.data;
                // CDATA sections keep their own node type; all other character data becomes an
                // ordinary TextNode.
                TextNode node = charTok instanceof Token.CData ? new CDataNode(data) : new TextNode(data);
                currentParent().ԫ(node);
                break;
            }
            case 5:
                // End of input needs no node, since the open elements are already attached in the
                // tree.
                break;
            default:
                String msg = WidgetBaseUtil.newStringBuilder("Unexpected token type: ").append(token.type).toString();
                throw new IllegalArgumentException(msg);
        }
        // Every handled token returns true, and unknown token types throw instead.
        return true;
    }
}
