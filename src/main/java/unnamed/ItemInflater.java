/*
 * Creates item objects by reflection for LayoutInflater2 from a tag name and its attributes, and
 * attaches children to container items. The constructor taking Context and AttributeSet is looked
 * up once per class name and kept in a static cache shared by all instances. Names without a dot
 * get packagePrefix put in front.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.InflateException;

import com.android.setupwizardlib.items.Item;

import java.lang.reflect.Constructor;
import java.util.HashMap;

public class ItemInflater extends LayoutInflater2 {
    private static final Class[] CONSTRUCTOR_SIGNATURE = {Context.class, AttributeSet.class};
    private static final HashMap constructorCache = new HashMap();
    private final Object[] constructorArgs;
    @NonNull
    private final Context context;
    @Nullable
    public String packagePrefix;

    @NonNull
    private final Object createItem(String name, String prefix, AttributeSet attributeSet) {
        String className;
        // Example: with prefix com.android.setupwizardlib.items., the name Item becomes
        // com.android.setupwizardlib.items.Item, while a.b.Custom has a dot and is used as it is.
        // A null prefix leaves every name unchanged.
        if (prefix != null && name.indexOf('.') == -1) {
            className = prefix.concat(name);
        } else {
            className = name;
        }
        Constructor constructor = (Constructor) constructorCache.get(className);
        try {
            if (constructor == null) {
                // getConstructor finds only a public constructor with exactly these two parameter
                // types; a missing class or constructor ends in the catch below.
                constructor = this.context.getClassLoader().loadClass(className).getConstructor(CONSTRUCTOR_SIGNATURE);
                constructor.setAccessible(true);
                constructorCache.put(className, constructor);
            }
            // The two-slot argument array is reused on every call and nulled after success, so it
            // holds no context or attributes between calls.
            this.constructorArgs[0] = this.context;
            this.constructorArgs[1] = attributeSet;
            Object newInstance = constructor.newInstance(this.constructorArgs);
            this.constructorArgs[0] = null;
            this.constructorArgs[1] = null;
            return newInstance;
        } catch (Exception e) {
            String positionDescription = attributeSet.getPositionDescription();
            String description = String.valueOf(positionDescription);
            String classText = String.valueOf(className);
            StringBuilder message = new StringBuilder(description.length() + 24 + classText.length());
            message.append(description);
            message.append(": Error inflating class ");
            message.append(classText);
            throw new InflateException(message.toString(), e);
        }
    }

    protected ItemInflater(@NonNull Context context) {
        super(context.getResources());
        this.constructorArgs = new Object[2];
        this.context = context;
    }

    @Override // unnamed.LayoutInflater2
    protected final Object onCreateView(String name, AttributeSet attributeSet) {
        return createItem(name, this.packagePrefix, attributeSet);
    }

    /**
     * The byte argument only selects this overload. The prefix becomes Item's package name plus a
     * dot, and the +1 in the sizing is for that dot.
     */
    public ItemInflater(Context context, byte unused) {
        this(context);
        String name = Item.class.getPackage().getName();
        this.packagePrefix = new StringBuilder(String.valueOf(name).length() + 1).append(name).append(".").toString();
    }

    /**
     * Only an ItemContainer parent takes children; any other parent throws
     * IllegalArgumentException, and 25 is the length of the fixed text.
     */
    protected static void addChild(ViewItem parent, ViewItem child) {
        if (parent instanceof ItemContainer) {
            ((ItemContainer) parent).addChild(child);
            return;
        }
        String parentText = String.valueOf(parent);
        throw new IllegalArgumentException(new StringBuilder(String.valueOf(parentText).length() + 25).append("Cannot add child item to ").append(parentText).toString());
    }

    @Override // unnamed.LayoutInflater2
    protected void onAddChild(Object parent, Object child) {
        addChild((ViewItem) parent, (ViewItem) child);
    }
}
