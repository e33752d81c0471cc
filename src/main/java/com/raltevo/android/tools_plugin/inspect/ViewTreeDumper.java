/*
 * Walks the Compose layout tree behind a view and builds nested maps, one per node. Each map holds
 * the measure policy name, the window bounds shifted by an origin, the depth, the placed flag, and
 * entries drawn from semantics modifiers. captureView finds the owner, times one buildTree call on
 * the root and returns the filled map. buildTree recurses into children and calls addSemantics for
 * each semantics modifier. toText reuses the shared textBuilder, so one instance should not be
 * used by two threads at once.
 */
package com.raltevo.android.tools_plugin.inspect;

import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.node.Owner;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.raltevo.android.tools_plugin.reflect.ComposeViewFinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.ui.layout.ModifierInfo;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.LayoutNode;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsModifier;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.geometry.Rect;

public class ViewTreeDumper {
    public static final Logger logger = LogFactory.getLogger(ViewTreeDumper.class);

    public StringBuilder textBuilder = new StringBuilder();

    /**
     * A collection is treated as AnnotatedStrings and their texts are joined with no separator, so
     * "Hello" and "World" give "HelloWorld" and an empty collection gives "". Any other value uses
     * toString.
     */
    public final String toText(Object o) {
        if (o instanceof Collection) {
            Collection<AnnotatedString> collection = (Collection<AnnotatedString>) o;
            textBuilder.setLength(0);
            for (AnnotatedString item : collection) {
                textBuilder.append(item.getText());
            }
            return textBuilder.toString();
        }
        return o.toString();
    }

    public final boolean isDialog(SemanticsPropertyKey key) {
        return key.equals(SemanticsProperties.INSTANCE.getIsDialog());
    }

    /**
     * Matches by key name only, so any key named "GlaMasker" counts, whatever its identity.
     */
    public final boolean isGlaMasker(SemanticsPropertyKey key) {
        return key.getName().equals("GlaMasker");
    }

    public final boolean isInput(SemanticsPropertyKey key) {
        return key.equals(SemanticsProperties.INSTANCE.getEditableText());
    }

    public final boolean isClickable(SemanticsPropertyKey key) {
        return key.equals(SemanticsActions.INSTANCE.getOnClick()) || key.equals(SemanticsActions.INSTANCE.getOnLongClick());
    }

    public final boolean isScrollable(SemanticsPropertyKey key) {
        return key.equals(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange()) || key.equals(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
    }

    public final boolean isTagged(SemanticsPropertyKey key) {
        return key.equals(SemanticsProperties.INSTANCE.getTestTag()) || key.equals(SemanticsProperties.INSTANCE.getContentDescription());
    }

    public final boolean isTextual(SemanticsPropertyKey key) {
        return key.equals(SemanticsProperties.INSTANCE.getText());
    }

    /**
     * Returns null for an empty list and casts the first element to String otherwise. Any value
     * that is not a list is converted with toString.
     */
    public final String firstString(Object o) {
        if (o instanceof List) {
            List list = (List) o;
            if (list.isEmpty())
                return null;
            return (String) list.get(0);
        } else {
            return o.toString();
        }
    }

    /**
     * Keys are handled in configuration order and the first matching check wins for each key.
     * Later keys overwrite "a" and "text", so a Text key followed by an EditableText key leaves
     * "a" as "Input" with the editable value as "text".
     */
    public final void addSemantics(SemanticsModifier semantics, Map<String, Object> parent) {
        for (Map.Entry entry : (Iterable<Map.Entry>) (Iterable) semantics.getSemanticsConfiguration()) {
            SemanticsPropertyKey key = (SemanticsPropertyKey) entry.getKey();
            if (isDialog(key)) {
                parent.put("a", "Dialog");
                continue;
            }
            if (isGlaMasker(key)) {
                parent.put("a", key.getName());
                parent.put("mask", entry.getValue());
                continue;
            }
            if (isTextual(key)) {
                parent.put("a", "Textual");
                String text = toText(entry.getValue());
                parent.put("text", text);
                continue;
            }
            if (isInput(key)) {
                parent.put("a", "Input");
                String text = entry.getValue().toString();
                parent.put("text", text);
                continue;
            }
            if (isScrollable(key)) {
                parent.put("Scrollable", key.getName());
                continue;
            }
            if (isClickable(key)) {
                parent.put("Clickable ", key.getName());
                continue;
            }
            // Once "Tagble" is MASK, later tags are skipped. UNMASK can still be replaced, so a
            // tag of "unmask" followed by a description of "MASK" ends as "MASK". Values other
            // than MASK or UNMASK are ignored.
            if (isTagged(key)) {
                // Only strings are stored under "Tagble" here, and a missing entry gives null,
                // which never equals "MASK".
                if ("MASK".equalsIgnoreCase((String) parent.get("Tagble"))) {
                    continue;
                }
                String value = firstString(entry.getValue());
                if ("MASK".equalsIgnoreCase(value) || "UNMASK".equalsIgnoreCase(value)) {
                    parent.put("Tagble", value);
                }
            }
        }
    }

    /**
     * Fills the given map and returns it. Width and height come from the window bounds, and x and
     * y add the origin, so a left of 10 with origin.x 100 stores x as 110.
     */
    public final Map<String, Object> buildTree(Point origin, LayoutNode layoutNode, HashMap<String, Object> treeNode) {
        String layoutName = layoutNode.getMeasurePolicy().toString();
        Rect bounds = LayoutCoordinatesKt.boundsInWindow(layoutNode.getCoordinates());
        treeNode.put("name", layoutName);
        treeNode.put("w", bounds.getRight() - bounds.getLeft());
        treeNode.put("h", bounds.getBottom() - bounds.getTop());
        treeNode.put("x", bounds.getLeft() + origin.x);
        treeNode.put("y", bounds.getTop() + origin.y);
        treeNode.put("depth", layoutNode.getDepth$ui_release());
        treeNode.put("placed", layoutNode.isPlaced());
        // Each modifier of the node chain paired with its coordinator and layer (the chain's own
        // element list is private in the library, so its accessor gives the pairs).
        List modifierInfos = layoutNode.getModifierInfo();
        for (ModifierInfo modifierInfo : (List<ModifierInfo>) modifierInfos) {
            Modifier modifier = modifierInfo.getModifier();
            if (modifier instanceof SemanticsModifier) {
                addSemantics((SemanticsModifier) modifier, treeNode);
            }
        }
        // Leaf nodes get no "z" entry at all, not an empty list.
        if (!layoutNode.getChildren$ui_release().isEmpty()) {
            List children = new ArrayList();
            for (LayoutNode child : layoutNode.getChildren$ui_release()) {
                children.add(buildTree(origin, child, new HashMap<String, Object>()));
            }
            treeNode.put("z", children);
        }
        return treeNode;
    }

    /**
     * Returns null and logs an error when no owner is found for the view. Otherwise it logs how
     * many milliseconds the tree walk took.
     */
    public HashMap<String, Object> captureView(Point origin, View view) {
        Owner androidShoshanaView = ComposeViewFinder.find(view);
        if (androidShoshanaView != null) {
            LayoutNode root = androidShoshanaView.getRoot();
            HashMap<String, Object> result = new HashMap<String, Object>();
            long startTime = System.currentTimeMillis();
            buildTree(origin, root, result);
            long endTime = System.currentTimeMillis();
            long fetchTime = endTime - startTime;
            logger.log('d', "Map fetchTime: %s ms", fetchTime);
            return result;
        } else {
            logger.log('e', "Error androidShoshanaView was NOT retrieved");
        }
        return null;
    }
}
