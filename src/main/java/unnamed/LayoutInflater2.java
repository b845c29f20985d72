package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class LayoutInflater2 {

    private final Resources resources;

    protected LayoutInflater2(@NonNull Resources resources) {
        this.resources = resources;
    }

    /**
     * Calls {@link #onCreateView(String, AttributeSet)} and {@link #onAddChild(Object, Object)}
     * for all elements in the XML file.
     *
     * @param layoutId the XML resource id to build objects from
     */
    public final Object inflate(int layoutId) {
        // The parser is closed in the finally block even when inflation throws.
        XmlResourceParser parser = resources.getXml(layoutId);
        try {
            return inflateFromParser(parser);
        } finally {
            parser.close();
        }
    }

    private Object inflateFromParser(XmlPullParser parser) {
        AttributeSet attributeSet = Xml.asAttributeSet(parser);

        try {
            int type;
            // Skips the prolog, whitespace and comments until the first element.
            while ((type = parser.next()) != XmlPullParser.START_TAG &&
                    type != XmlPullParser.END_DOCUMENT) {
                // Empty loop, ignore anything that isn't a START_TAG and detect END_DOCUMENT.
            }

            // An empty document ends up here and is reported with the parser position.
            if (type != XmlPullParser.START_TAG) {
                throw new InflateException(parser.getPositionDescription()
                        + ": No start tag found!");
            }

            // The root is created first, then its subtree, in document order.
            Object rootView = createView(parser.getName(), attributeSet);
            parseChildren(parser, rootView, attributeSet);
            return rootView;

        } catch (XmlPullParserException e) {
            // Rewrapped as InflateException with the original kept as cause.
            final InflateException exception = new InflateException(e.getMessage());
            exception.initCause(e);
            throw exception;
        } catch (IOException ioe) {
            final InflateException exception =
                    new InflateException(
                            parser.getPositionDescription()
                                    + ": "
                                    + ioe.getMessage());
            exception.initCause(ioe);
            throw exception;
        }
    }

    /**
     * Non-inflate failures are wrapped with the tag name and position, so callers see only
     * InflateException.
     */
    private Object createView(String name, AttributeSet attributeSet) {
        try {
            return onCreateView(name, attributeSet);

        } catch (InflateException exception) {
            // Don't catch our own inflate exceptions and re-nest them.
            throw exception;

        } catch (Exception e) {
            final InflateException exception = new InflateException(attributeSet.getPositionDescription()
                    + ": Error inflating class " + name, e);
            throw exception;
        }
    }

    private void parseChildren(XmlPullParser parser, Object parent, AttributeSet attrs)
            throws XmlPullParserException, IOException {
        // The loop ends at the END_TAG at this element's depth; deeper end tags belong to
        // descendants. The END_DOCUMENT check stops truncated input.
        final int depth = parser.getDepth();
        int type;

        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth) &&
                type != XmlPullParser.END_DOCUMENT) {

            if (type != XmlPullParser.START_TAG) {
                continue;
            }

            // attrs wraps the live parser, so it describes this tag only while it is the current
            // event. onCreateView must read attributes before returning, and the child is added
            // before its own children are parsed.
            Object view = createView(parser.getName(), attrs);
            onAddChild(parent, view);

            // Children of the new element
            parseChildren(parser, view, attrs);
        }
    }

    // Template methods

    /**
     * Creates an object from the specified name.
     *
     * @param tagName The Xml tag name to instantiate the object.
     * @param attributeSet The attributes for the tag.
     * @return An instance of the object.
     */
    protected abstract Object onCreateView(String tagName, AttributeSet attributeSet);

    /**
     * Called for every child element to add it to its parent.
     *
     * @param parent the parent object
     * @param child the child object
     */
    protected abstract void onAddChild(Object parent, Object child);
}
