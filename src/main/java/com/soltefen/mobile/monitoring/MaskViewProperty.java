/*
 * Describes a view by identifying properties (id, name, label, selector and selector chain, tags,
 * class name, tag, texts, position) and decides whether two such descriptions refer to the same
 * view. The full constructor stores the values and derives three flags once: listOnly when a
 * strict instance holds nothing but a selector chain, setOnly when it holds nothing but tags, and
 * hasAnyProperty. matches() uses those flags to pick a mode: a selector-chain path search, exact
 * tag-set equality, or a loose test where one shared property suffices as long as tag sets and
 * selector chains also agree. equals() delegates to matches() unless both sides are strict, and
 * then equalsFully() requires every compared field to be equal. The strict flag also sets the
 * direction of prefix, text and chain checks, so results can differ with the receiver.
 */
package com.soltefen.mobile.monitoring;

import android.text.TextUtils;
import android.view.View;

import com.soltefen.mobile.VisibilityFlags;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.ConstructorAlias;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MaskViewProperty {

    public String name;
    /**
     * Starts as an empty HashSet that reset() clears in place; both field-taking constructors
     * replace it with the caller's set, stored by reference and possibly null, so addTag and reset
     * then change the caller's set or do nothing.
     */
    public Set<String> tags = new HashSet<>();
    public Integer viewId;
    public VisibilityFlags visibilityFlags;
    public String accessibilityLabel;
    public String selector;
    public List<String> selectorChain;
    public String className;
    public String tag;
    /**
     * When the argument of a comparison is strict, the prefix and text checks test the receiver
     * against the argument's value. When the receiver is strict, it supplies its own chain and
     * tags to the chain and tag checks. When both sides are strict, equals uses equalsFully.
     */
    public boolean strict = false;
    /**
     * Zero (NO_POSITION) means no position, which samePosition never treats as a match.
     */
    public int position;
    public String text;
    public String contentDescription;
    public String description;
    public String hintText;
    /**
     * listOnly, setOnly and hasAnyProperty are computed only in the 15-argument constructor; no
     * setter recomputes them and reset() clears hasAnyProperty alone, so after mutation they still
     * describe the construction-time values.
     */
    public boolean listOnly;
    public boolean hasAnyProperty;
    public boolean setOnly;
    public static final int NO_POSITION = 0;

    public MaskViewProperty(int viewId,
                            String name,
                            CharSequence accessibilityLabel,
                            String selector,
                            List<String> selectorChain,
                            Set<String> tags,
                            String className,
                            String tag,
                            String text,
                            String contentDescription,
                            String description,
                            String hintText,
                            Integer index,
                            VisibilityFlags visibilityFlags,
                            boolean strict) {
        this.viewId = viewId;
        this.name = name;
        this.selector = selector;
        this.selectorChain = selectorChain;
        this.tags = tags;
        this.className = className;
        this.tag = tag;
        this.visibilityFlags = visibilityFlags;
        // Any CharSequence is flattened to a plain String here, so later comparisons work on text
        // without spans.
        this.accessibilityLabel = accessibilityLabel != null ? accessibilityLabel.toString() : null;
        this.text = text;
        this.contentDescription = contentDescription;
        this.hintText = hintText;
        this.description = description;
        this.strict = strict;
        // A null index becomes NO_POSITION, so an explicit index of 0 cannot be told apart from no
        // index.
        this.position = (index != null) ? index : NO_POSITION;
        // listOnly must be computed before setOnly, which excludes list-only instances; the two
        // never both hold, since one needs a non-empty selector chain and the other an empty one.
        this.listOnly = isOnlySelectorChain();
        this.setOnly = !listOnly && !CollectionUtils.isEmpty(this.tags) && isOnlySetTags();
        this.hasAnyProperty = computeHasAnyProperty();
    }

    @ConstructorAlias
    public MaskViewProperty(int viewId,
                            String name,
                            String accessibilityLabel,
                            String selector,
                            List<String> selectorChain,
                            Set<String> tags,
                            String className,
                            String tag,
                            VisibilityFlags visibilityFlags,
                            boolean strict) {
        // Passes null for text, content description, description, hint text and index, so such
        // instances have position NO_POSITION and can match only on the remaining properties.
        this(viewId, name, accessibilityLabel, selector, selectorChain, tags, className, tag, null, null, null, null, null, visibilityFlags, strict);
    }

    public MaskViewProperty() {
        // reset() runs after the field initializer, so tags is an empty HashSet and selector is
        // the empty string; className, tag and selectorChain stay null and all three derived flags
        // are false.
        reset();
    }

    public boolean isListOnly() {
        return listOnly;
    }

    public String getClassName() {
        return className;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAccessibilityLabel(CharSequence accessibilityLabel) {
        this.accessibilityLabel = accessibilityLabel != null ? accessibilityLabel.toString() : null;
    }

    public void setViewId(Integer id) {
        this.viewId = id;
    }

    public void addTag(String tag) {
        // Does nothing when tags is null, which happens when a constructor was given a null set.
        if (tags != null) {
            tags.add(tag);
        }
    }

    public void setSelectorChain(List<String> selectorChain) {
        this.selectorChain = selectorChain;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }


    public void setClassName(String className) {
        this.className = className;
    }

    public int getPosition() {
        return position;
    }

    public void setContentDescription(String description) {
        this.contentDescription = description;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public Integer getViewId() {
        return viewId;
    }

    public void setSelector(String selector) {
        this.selector = selector;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public String getHintText() {
        return hintText;
    }

    // Each prefix must be found in order and end the selector or be followed by '>' or '['.
    public final boolean containsSelectorChain(String selector, List<String> selectorChain) {
        // An empty selector or chain passes trivially. For example, with selector "A>B[0]>C" and
        // chain [A, B, C], A is found at 0 and followed by '>', then B is found from 1 at 2 and
        // followed by '[', then C is found from 3 at 7 at the end, so the result is true; with
        // "AB>C" the A at 0 is followed by 'B', giving false.
        if (TextUtils.isEmpty(selector) || CollectionUtils.isEmpty(selectorChain)) {
            return true;
        }
        int fromIndex = 0;
        int offset = 0;
        for (String prefix : selectorChain) {
            // Searching resumes just past the previous match (its start plus its length), and only
            // the first occurrence from there is tested against the delimiter rule.
            int index = selector.indexOf(prefix, fromIndex + offset);
            if (index == -1) {
                return false;
            } else if (prefix.length() + index == selector.length()) {
                // matched at the end of the selector; any remaining prefixes must still be found
            } else if (selector.charAt(prefix.length() + index) != '>' && selector.charAt(prefix.length() + index) != '[') {
                return false;
            }
            fromIndex = index;
            offset = prefix.length();
        }
        return true;
    }

    public final boolean containsText(String searchTerm, String text, boolean currStrict) {
        // An empty value on either side never matches, and both sides are lowercased first. Strict
        // reverses the containment: searchTerm "Card number" with text "card" gives true when
        // strict (text inside searchTerm) and false otherwise (searchTerm inside text).
        if (TextUtils.isEmpty(searchTerm) || TextUtils.isEmpty(text)) {
            return false;
        }
        if (currStrict) {
            return searchTerm.toLowerCase().contains(text.toLowerCase());
        }
        return text.toLowerCase().contains(searchTerm.toLowerCase());
    }

    public String getName() {
        return name;
    }

    public VisibilityFlags getVisibilityFlags() {
        return visibilityFlags;
    }

    public String getAccessibilityLabel() {
        return accessibilityLabel;
    }

    public String getSelector() {
        return selector;
    }

    public List<String> getSelectorChain() {
        return selectorChain;
    }

    public Set<String> getTags(){
        return tags;
    }

    public boolean isSetOnly(){
        return setOnly;
    }

    public final boolean matchesSelectorPrefix(MaskViewProperty compareTo) {
        // Both selectors must be non-empty. A strict argument needs the receiver's selector to
        // start with its own, so receiver "A>B>C" and strict argument "A>B" match; a non-strict
        // argument needs its selector to start with the receiver's.
        if (TextUtils.isEmpty(selector) || TextUtils.isEmpty(compareTo.selector)) {
            return false;
        }
        if (compareTo.strict) {
            return selector.startsWith(compareTo.getSelector());
        } else {
            return compareTo.selector.startsWith(selector);
        }

    }

    public boolean isStrict() {
        return strict;
    }

    /**
     * Restores the empty state that the default constructor uses, but leaves className, tag,
     * selectorChain, listOnly and setOnly untouched; tags is cleared in place rather than
     * replaced.
     */
    public void reset() {
        viewId = View.NO_ID;
        name = null;
        visibilityFlags = DefaultValues.DEFAULT_VISIBILITY;
        position = NO_POSITION;
        accessibilityLabel = null;
        strict = false;
        selector = "";
        if (tags != null) {
            tags.clear();
        }
        text = null;
        contentDescription = null;
        description = null;
        hintText = null;
        hasAnyProperty = false;
    }

    @Override
    public String toString() {
        // The value labelled hash is the position field.
        return String.format("MaskViewProperty [id=%s; accLabel=%s; hash=%d; visibilityFlags=%s; selector=%s; className:%s; tag:%s;]",
                viewId, accessibilityLabel, position, visibilityFlags, selector, className, tag );
    }

    public final boolean matches(MaskViewProperty compareTo) {
        // Order matters: the list-only mode is checked first, so when one side is list-only and
        // the other is tag-only, tags are never compared.
        if (usesListOnlyComparison(compareTo)) {
            return matchesSelectorPath(compareTo);
        }
        if (setOnly || compareTo.setOnly) {
            return matchesTags(compareTo);
        }
        // At least one single-property check must hit, and tag sets and selector chains must then
        // also agree; for example, an equal view id with tags {pin} against an instance without
        // tags fails matchesTagSet.
        return (sameViewId(compareTo) ||
                sameName(compareTo) ||
                samePosition(compareTo) ||
                sameAccessibilityLabel(compareTo) ||
                matchesSelectorPrefix(compareTo) ||
                sameClassName(compareTo) ||
                sameTag(compareTo) ||
                matchesContentDescription(compareTo) ||
                matchesDescription(compareTo) ||
                matchesText(compareTo) ||
                matchesHintText(compareTo)) &&
                matchesTagSet(compareTo) &&
                matchesSelector(compareTo);
    }

    public final boolean equalsFully(MaskViewProperty compareTo){
        // Name, visibility flags and strict are not compared, so two strict instances that differ
        // only in name are equal.
        return  (viewId.equals(compareTo.viewId) || sameViewId(compareTo)) &&
                position == compareTo.position &&
                TextUtils.equals(accessibilityLabel, compareTo.accessibilityLabel) &&
                TextUtils.equals(selector, compareTo.selector) &&
                TextUtils.equals(className, compareTo.className) &&
                TextUtils.equals(tag, compareTo.tag) &&
                TextUtils.equals(contentDescription, compareTo.contentDescription) &&
                TextUtils.equals(text, compareTo.text) &&
                TextUtils.equals(description, compareTo.description) &&
                TextUtils.equals(hintText, compareTo.hintText) &&
                CollectionUtils.equalSets(tags, compareTo.tags) &&
                CollectionUtils.equalCollections(selectorChain, compareTo.selectorChain);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MaskViewProperty)) {
            return false;
        }
        MaskViewProperty compareTo = (MaskViewProperty) other;
        // Full equality is used only when both sides are strict; otherwise the result is that of
        // matches(), which depends on which instance is the receiver.
        if (strict && compareTo.strict) {
            return equalsFully(compareTo);
        }
        return matches(compareTo);
    }

    public boolean hasAnyProperty() {
        return hasAnyProperty;
    }

    public final boolean sameAccessibilityLabel(MaskViewProperty compareTo) {
        return !TextUtils.isEmpty(accessibilityLabel) && accessibilityLabel.equalsIgnoreCase(compareTo.getAccessibilityLabel());
    }

    public final boolean samePosition(MaskViewProperty compareTo) {
        // Requires a set position on the receiver, so two instances both at NO_POSITION do not
        // match on position.
        return position != NO_POSITION && position == compareTo.getPosition();
    }

    public final boolean sameViewId(MaskViewProperty compareTo) {
        // A receiver with View.NO_ID never matches, even against another NO_ID.
        return viewId.intValue() != View.NO_ID && viewId.equals(compareTo.getViewId());
    }

    public final boolean sameName(MaskViewProperty compareTo) {
        // Case-sensitive, unlike the label, tag and class-name checks, and here it is the
        // argument's name that must be non-empty.
        return !TextUtils.isEmpty(compareTo.name) && TextUtils.equals(name, compareTo.name);
    }

    public final boolean sameTag(MaskViewProperty compareTo) {
        return !TextUtils.isEmpty(tag) && tag.equalsIgnoreCase(compareTo.getTag());
    }

    public final boolean sameClassName(MaskViewProperty compareTo) {
        return !TextUtils.isEmpty(className) && className.equalsIgnoreCase(compareTo.getClassName());
    }

    public final boolean matchesSelectorPath(MaskViewProperty compareTo) {
        // A strict receiver supplies its own chain and searches the argument's selector; otherwise
        // the receiver's selector is searched for the argument's chain.
        List<String> toCompare = strict ? selectorChain : compareTo.selectorChain;
        String expression = strict ? compareTo.selector : selector;
        int fromIndex = 0;
        int offset = 0;
        int prefixMatched = 0;
        for (int i = 0; i < toCompare.size(); i++) {
            String currPrefix = toCompare.get(i);
            // Each prefix is searched for just past the previous match, with no delimiter check,
            // unlike containsSelectorChain. For example, chain [List, Item] on
            // "Root>List>Row>Item" finds List at 5 and Item at 14, giving true; an empty chain
            // returns false.
            int index = expression.indexOf(currPrefix, fromIndex + offset);
            if (index == -1) {
                return false;
            }
            fromIndex = index;
            prefixMatched++;
            if (prefixMatched == toCompare.size()) {
                return true;
            }
            offset = currPrefix.length();
        }
        return false;
    }

    public final boolean matchesContentDescription(MaskViewProperty compareTo) {
        // These text checks pass the argument's strict flag, so the direction of containment
        // follows the argument.
        return containsText(contentDescription, compareTo.getContentDescription(), compareTo.isStrict());
    }

    public final boolean matchesDescription(MaskViewProperty compareTo) {
        return containsText(description, compareTo.getDescription(), compareTo.isStrict());
    }

    public final boolean matchesText(MaskViewProperty compareTo) {
        return containsText(text, compareTo.getText(), compareTo.isStrict());
    }

    public final boolean matchesHintText(MaskViewProperty compareTo) {
        return containsText(hintText, compareTo.getHintText(), compareTo.isStrict());
    }

    public final boolean matchesTags(MaskViewProperty compareTo){
        // Plain set equality in which strict only decides whose equals() is called; a null set on
        // the calling side throws NullPointerException, while a null on the other side gives
        // false.
        return (strict ? tags : compareTo.tags).equals(!strict ? tags : compareTo.tags);
    }

    public final boolean matchesSelector(MaskViewProperty compareTo){
        // Both chains empty passes. Otherwise a strict receiver's chain is checked against the
        // argument's selector, or else the argument's chain against the receiver's selector, and
        // containsSelectorChain passes when that selector or chain is empty.
        if (CollectionUtils.isEmpty(selectorChain) && CollectionUtils.isEmpty(compareTo.selectorChain)) {
            return true;
        }
        return containsSelectorChain(strict ? compareTo.selector : selector, strict ? selectorChain : compareTo.selectorChain);
    }

    public final boolean matchesTagSet(MaskViewProperty compareTo){
        // Unlike matchesTags, a null calling set gives false instead of throwing; an empty set
        // against a non-empty one fails.
        if(CollectionUtils.isEmpty(tags) && CollectionUtils.isEmpty(compareTo.tags)){
            return true;
        }
        return (strict ? tags : compareTo.tags) != null && (strict ? tags : compareTo.tags).equals(!strict ? tags : compareTo.tags);
    }

    public final boolean usesListOnlyComparison(MaskViewProperty compareTo) {
        // A list-only side alone is not enough: at least one selector must be non-empty, otherwise
        // the other modes decide.
        return (isListOnly() || compareTo.isListOnly()) &&
                (!TextUtils.isEmpty(getSelector()) || !TextUtils.isEmpty(compareTo.getSelector()));
    }

    public final boolean isOnlySelectorChain() {
        // Strictness is part of the test, so a non-strict instance with only a selector chain is
        // never list-only.
        return strict && !CollectionUtils.isEmpty(selectorChain) &&
               viewId == View.NO_ID &&
               CollectionUtils.isEmpty(tags) &&
               TextUtils.isEmpty(name) &&
               position == NO_POSITION &&
               TextUtils.isEmpty(accessibilityLabel) &&
               TextUtils.isEmpty(selector) &&
               TextUtils.isEmpty(className) &&
               TextUtils.isEmpty(tag) &&
               TextUtils.isEmpty(text) &&
               TextUtils.isEmpty(contentDescription) &&
               TextUtils.isEmpty(description) &&
               TextUtils.isEmpty(hintText);
    }

    public final boolean isOnlySetTags(){
        return strict && CollectionUtils.isEmpty(selectorChain) && !CollectionUtils.isEmpty(tags) &&
                viewId == View.NO_ID &&
                TextUtils.isEmpty(name) &&
                position == NO_POSITION &&
                TextUtils.isEmpty(accessibilityLabel) &&
                TextUtils.isEmpty(selector) &&
                TextUtils.isEmpty(className) &&
                TextUtils.isEmpty(tag) &&
                TextUtils.isEmpty(text) &&
                TextUtils.isEmpty(contentDescription) &&
                TextUtils.isEmpty(description) &&
                TextUtils.isEmpty(hintText);
    }

    /**
     * Tags, visibility flags and strict are not counted, so an instance that has only tags reports
     * no property.
     */
    public final boolean computeHasAnyProperty() {
        return !TextUtils.isEmpty(className) ||
               !CollectionUtils.isEmpty(selectorChain) ||
               viewId != View.NO_ID ||
               !TextUtils.isEmpty(name) ||
               position != NO_POSITION ||
               !TextUtils.isEmpty(accessibilityLabel) ||
               !TextUtils.isEmpty(tag) ||
               !TextUtils.isEmpty(selector) ||
               !TextUtils.isEmpty(text) ||
               !TextUtils.isEmpty(contentDescription) ||
               !TextUtils.isEmpty(description) ||
               !TextUtils.isEmpty(hintText);
    }
}
