/*
 * Builds a text path such as "login>LinearLayout[0]" by keeping a stack with one anchor per pushed
 * node. Each anchor takes the first non-empty attribute in anchorPriority order, plus the node's
 * index and uniqueness flag from the subclass. With managePath, the string grows on each push and
 * shrinks on each pop. Otherwise buildPath rebuilds it from the stack, and with optimizeByAnchors
 * it skips or un-indexes some entries once enough non-class anchors exist. ViewTreePathBuilder
 * reads attributes from Android views, MapPathBuilder from string-keyed maps.
 */
package com.soltefen.mobile.events;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.soltefen.mobile.utils.CollectionUtils;
import com.soltefen.mobile.utils.ConstructorAlias;
import com.soltefen.mobile.views.ViewUtils;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ViewPathBuilder<Node> {

    public static final String EMPTY = "";
    public static final String OPEN_BRACKET = "[";
    public static final String CLOSE_BRACKET = "]";
    public static final String SEPARATOR = ">";
    public static final char SEPARATOR_CHAR = '>';
    public static final char OPEN_CHAR = '[';
    /**
     * Largest value with 1 through 10 decimal digits. The last entry is Integer.MAX_VALUE, so
     * digitCount's lookup stays inside the array for any int.
     */
    public static final int[] DIGIT_LIMITS = new int[]{9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE};
    /**
     * iterator() starts from the latest push and descendingIterator() from the earliest; buildPath
     * and hasMinAnchors use opposite orders.
     */
    public final ArrayDeque<PathAnchor> stack = new ArrayDeque<>();
    /**
     * Holds the running path under managePath and is reused as buildPath's output buffer
     * otherwise, so an instance builds one path at a time.
     */
    public final StringBuilder path = new StringBuilder(4000);
    public final boolean managePath;
    public final boolean insertFromChild;
    public final boolean optimizeByAnchors;
    public int minAnchors = 1;
    public List<String> anchorPriority = Arrays.asList("id", "hint",
            "content_description", "class_name");


    /**
     * The checks run after a config has replaced the defaults, so a config with minAnchors below 1
     * or an empty priority list is rejected when optimizing. managePath requires insertFromChild
     * and excludes optimizeByAnchors; every factory passes managePath false and optimizeByAnchors
     * true.
     */
    public ViewPathBuilder(boolean managePath, boolean insertFromChild, boolean optimizeByAnchors, PathConfig config) {
        if (managePath && !insertFromChild) {
            throw new IllegalArgumentException("Paths management is not supported if insertion is done from child view");
        }
        if (config != null) {
            minAnchors = config.getMinAnchors();
            anchorPriority = config.getAnchorPriority();
        }
        if (optimizeByAnchors && minAnchors < 1) {
            throw new IllegalArgumentException("minimum Anchors In Path must be >= 1");
        }
        if (optimizeByAnchors && CollectionUtils.isEmpty(anchorPriority)) {
            throw new IllegalArgumentException("anchor priority list must contain at least 1 anchor");
        }
        if (optimizeByAnchors && managePath) {
            throw new IllegalArgumentException("optimize By Anchors available only when not managing path while insertion");
        }
        this.managePath = managePath;
        this.insertFromChild = insertFromChild;
        this.optimizeByAnchors = optimizeByAnchors;
    }

    public abstract String getContentDescription(Node node);

    public abstract String getHint(Node node);

    public abstract String getId(Node node);

    public abstract String getClassName(Node node);

    public abstract int getIndex(Node node);

    public abstract boolean isUnique(Node node);

    @ConstructorAlias
    public static <NODE> ViewPathBuilder<NODE> createChildInsertionDefault() {
        return (ViewPathBuilder<NODE>) new ViewTreePathBuilder(false, true, true, null);
    }

    public static <NODE> ViewPathBuilder<NODE> createChildInsertion(PathConfig config) {
        return (ViewPathBuilder<NODE>) new ViewTreePathBuilder(false, true, true, config);
    }

    @ConstructorAlias
    public static <NODE> ViewPathBuilder<NODE> createBasicPath() {
        return (ViewPathBuilder<NODE>) new ViewTreePathBuilder(false, false, true, null);
    }

    public static <NODE> ViewPathBuilder<NODE> createPathBuilder(PathConfig config) {
        return (ViewPathBuilder<NODE>) new ViewTreePathBuilder(false, false, true, config);
    }

    public static String nullToEmpty(String input) {
        return input == null ? EMPTY : input;
    }

    /**
     * Collapses "$..." class-name suffixes that precede an opening bracket into a single bracket.
     */
    public static String normalizePath(String path) {
        // The lazy match takes '$', the shortest run, then the character before one or more '[',
        // so "Outer$Inner[2]" becomes "Outer[2]".
        return path.replaceAll("\\$+.*?.\\[+", OPEN_BRACKET);
    }

    /**
     * With managePath, pushing Button with index 2 onto "LinearLayout[0]>" gives
     * "LinearLayout[0]>Button[2]>". The separator check restores a '>' that buildPath stripped.
     */
    public void pushNode(Node node) {
        PathAnchor tmp = createAnchor(node);
        stack.push(tmp);
        if (managePath) {
            if (path.length() > 0 && !endsWithSeparator()) {
                path.append(SEPARATOR);
            }
            // push it to path
            path
                    .append(tmp.getValue())
                    .append(OPEN_BRACKET)
                    .append(tmp.getIndex())
                    .append(CLOSE_BRACKET)
                    .append(SEPARATOR);
        }
    }

    /**
     * Pops the top anchor and, when the path is managed, trims its segment from the path.
     */
    public PathAnchor popAnchor() {
        PathAnchor topEntry = null;
        if (!stack.isEmpty()) {
            topEntry = stack.pop();
            if (managePath) {
                /* name length + '[' + digits of the index + ']' */
                String nodeName = topEntry.getValue();
                int index = topEntry.getIndex();
                // Popping Button with index 2 from "LinearLayout[0]>Button[2]>" removes 6 + 1 + 1
                // + 1 = 9 characters, plus 1 for the trailing '>', leaving "LinearLayout[0]>". No
                // extra character is removed after buildPath has stripped the '>'.
                int strPathLenToRemove = nodeName.length() + 1 + digitCount(index) + 1;
                if (endsWithSeparator()) {
                    strPathLenToRemove++;
                }
                path.setLength(path.length() - strPathLenToRemove);
            }
        }
        return topEntry;
    }


    public void reset() {
        path.setLength(0); // clear
        stack.clear();
    }

    /**
     * Creates the xpath.
     *
     * @return the completed xpath as a String.
     */
    public String buildPath() {
        if (!managePath || path.length() <= 0) {
            // no path management . recreate the path from stack!
            boolean includeParentPathOnly = hasMinAnchors();
            path.setLength(0); // clear

            Iterator<PathAnchor> itr = insertFromChild ? stack.descendingIterator() : stack.iterator();
            while (itr.hasNext()) {
                PathAnchor tmp = itr.next();
                // with enough anchors, a non-unique class_name entry that is not the last one is skipped
                if (optimizeByAnchors && includeParentPathOnly && itr.hasNext() &&
                        "class_name".equalsIgnoreCase(tmp.getType()) && !tmp.isUnique()) {
                    continue;
                }
                path.append(tmp.getValue());
                // write indices if necessary
                if (!optimizeByAnchors || !includeParentPathOnly ||
                        "class_name".equalsIgnoreCase(tmp.getType()) || tmp.isUnique()) {
                    // Only a non-unique anchor of a type other than class_name loses its index,
                    // and only once enough anchors exist.
                    path.append(OPEN_BRACKET)
                            .append(tmp.getIndex())
                            .append(CLOSE_BRACKET);
                }
                if (itr.hasNext()) {
                    path.append(SEPARATOR);
                }
            }
        } else if (endsWithSeparator()) {
            // remove last separator
            path.setLength(path.length() - 1);
        }
        return path.toString();
    }

    /**
     * Picks the first non-empty anchor, from the most meaningful to the least.
     */
    public final PathAnchor createAnchor(Node node) {
        // If every attribute is empty, the anchor keeps the last type in the list with that
        // attribute's null or empty value.
        String anchorValue = null;
        String anchorType = null;
        for (String s : anchorPriority) {
            anchorType = s;
            anchorValue = attributeValue(anchorType, node);
            if (!TextUtils.isEmpty(anchorValue)) {
                break;
            }
        }
        return new PathAnchor(anchorValue, anchorType, getIndex(node), isUnique(node));
    }


    public final String attributeValue(String anchorType, Node node) {
        if (TextUtils.isEmpty(anchorType) || node == null) {
            return null;
        }
        // Type names match case-insensitively. Unknown types give null, which createAnchor treats
        // as empty and passes over.
        switch (anchorType.toLowerCase()) {
            case "content_description": {
                return getContentDescription(node);
            }
            case "class_name": {
                return getClassName(node);
            }
            case "id": {
                return getId(node);
            }
            case "hint": {
                return getHint(node);
            }
            default:
                return null;
        }
    }


    /**
     * Counts non-class_name anchors over all entries except the one buildPath writes last; it is
     * visited first here, because the order is the reverse of buildPath's. With optimizeByAnchors
     * off or an empty stack it returns false, so every entry keeps its index.
     */
    public final boolean hasMinAnchors() {
        if (optimizeByAnchors && !stack.isEmpty()) {
            boolean includeOnlyLast;
            int count = 0;
            Iterator<PathAnchor> descendingIterator = insertFromChild ? stack.iterator() : stack.descendingIterator();
            // skip the first anchor
            descendingIterator.next();
            while (descendingIterator.hasNext()) {
                if (!"class_name".equalsIgnoreCase(descendingIterator.next().getType())) {
                    count++;
                }
            }
            includeOnlyLast = (count >= minAnchors);
            return includeOnlyLast;
        }
        return false;
    }

    public final boolean endsWithSeparator() {
        return path.length() > 0 && SEPARATOR_CHAR == path.charAt(path.length() - 1);
    }

    /**
     * Finds the first limit that n does not exceed; for example, 250 passes 9 and 99 and stops at
     * 999, giving 3.
     */
    public static int digitCount(int n) {
        int index = 0;
        while (true) {
            int limit = DIGIT_LIMITS[index++];
            if (n <= limit) {
                return index;
            }
        }
    }

    /**
     * Empty content descriptions and hints become null, and hints come only from a TextView. Index
     * and uniqueness are obtained from ViewUtils using the view's parent.
     */
    public static class ViewTreePathBuilder extends ViewPathBuilder<View> {

        public ViewTreePathBuilder(boolean managePath, boolean insertFromChild, boolean optimizeByAnchors, PathConfig config) {
            super(managePath, insertFromChild, optimizeByAnchors, config);
        }

        @Override
        public String getContentDescription(View view) {
            CharSequence contentDescription = view.getContentDescription();
            String contentDescriptionStr = null;
            if (!TextUtils.isEmpty(contentDescription)) {
                contentDescriptionStr = contentDescription.toString();
            }
            return contentDescriptionStr;
        }

        @Override
        public String getHint(View view) {
            CharSequence hint = null;
            if (view instanceof TextView) {
                hint = ((TextView) view).getHint();
            }
            String hintStr = null;
            if (!TextUtils.isEmpty(hint)) {
                hintStr = hint.toString();
            }
            return hintStr;
        }

        @Override
        public String getId(View view) {
            return ViewUtils.getId(view);
        }

        @Override
        public String getClassName(View view) {
            return view.getClass().getSimpleName();
        }

        @Override
        public int getIndex(View view) {
            return ViewUtils.getChildIndex(view, view.getParent());
        }

        @Override
        public boolean isUnique(View view) {
            return ViewUtils.isUnique(view.getParent());
        }
    }

    /**
     * Only the "id" and "a" entries are read, so content description and hint are never chosen.
     * Every node has index 0 and is not unique, and a non-String value under either key throws
     * ClassCastException.
     */
    public static class MapPathBuilder extends ViewPathBuilder<Map<String, Object>> {

        public MapPathBuilder(boolean managePath,
                              boolean insertFromChild,
                              boolean optimizeByAnchors,
                              PathConfig config) {
            super(managePath, insertFromChild, optimizeByAnchors, config);
        }

        @Override
        public String getContentDescription(Map<String, Object> objectObjectMap) {
            return null;
        }

        @Override
        public String getHint(Map<String, Object> objectObjectMap) {
            return null;
        }

        @Override
        public String getId(Map<String, Object> objectObjectMap) {
            return (String) objectObjectMap.get("id");
        }

        @Override
        public String getClassName(Map<String, Object> objectObjectMap) {
            return (String) objectObjectMap.get("a");
        }

        @Override
        public int getIndex(Map<String, Object> objectObjectMap) {
            return 0;
        }

        @Override
        public boolean isUnique(Map<String, Object> objectObjectMap) {
            return false;
        }
    }
}
