package com.raltevo.android.tools_plugin.inspect;

import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.raltevo.android.tools_plugin.reflect.ComposeViewFinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import n2.r0_2;

import p2.c1_2;
import p2.e0_2;
import p2.j1_2;
import p2.r_2;
import p2.w0_2;

import t2.h_2;
import t2.j_2;
import t2.o_2;
import t2.s_2;

import v1.l_2;
import v1.m_2;

import v2.f_2;

import z1.d_2;

/**
 * Turns a Compose layout tree into nested maps holding name, bounds, depth, placement, semantics
 * flags and children under "z".
 */
public class ViewTreeDumper {
    public static final Logger logger = LogFactory.getLogger(ViewTreeDumper.class);

    public StringBuilder textBuilder = new StringBuilder();

    /**
     * A collection's items are concatenated with no separator. Anything else uses toString, so a
     * null value throws. The one builder is cleared and reused on every call.
     */
    public final String toText(Object o) {
        if (o instanceof Collection) {
            Collection<f_2> collection = (Collection<f_2>) o;
            textBuilder.setLength(0);
            for (f_2 item : collection) {
                textBuilder.append(item.k0);
            }
            return textBuilder.toString();
        }
        return o.toString();
    }

    public final boolean isDialog(s_2 key) {
        return key.equals(o_2.r);
    }

    public final boolean isGlaMasker(s_2 key) {
        return key.a.equals("GlaMasker");
    }

    public final boolean isInput(s_2 key) {
        return key.equals(o_2.v);
    }

    public final boolean isClickable(s_2 key) {
        return key.equals(h_2.b) || key.equals(h_2.c);
    }

    public final boolean isScrollable(s_2 key) {
        return key.equals(o_2.o) || key.equals(o_2.p);
    }

    public final boolean isTagged(s_2 key) {
        return key.equals(o_2.t) || key.equals(o_2.a);
    }

    public final boolean isTextual(s_2 key) {
        return key.equals(o_2.u);
    }

    /**
     * Returns null for an empty list and casts the first element to String for a non-empty one;
     * anything else uses toString.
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
     * Each key matches at most one branch. Later keys overwrite "a" and "text", so the last
     * matching key in iteration order wins.
     */
    public final void addSemantics(j_2 semantics, Map<String, Object> parent) {
        for (Map.Entry entry : (Iterable<Map.Entry>) semantics.q()) {
            s_2 key = (s_2) entry.getKey();
            if (isDialog(key)) {
                parent.put("a", "Dialog");
                continue;
            }
            if (isGlaMasker(key)) {
                parent.put("a", key.a);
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
                parent.put("Scrollable", key.a);
                continue;
            }
            if (isClickable(key)) {
                parent.put("Clickable ", key.a);
                continue;
            }
            // Once "Tagble" is MASK it stays MASK, while UNMASK can still be replaced by a later
            // MASK. Values other than MASK or UNMASK, in any case, are ignored.
            if (isTagged(key)) {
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
     * Fills treeNode in place and recurses into the children. For example, bounds a=10, c=110 with
     * origin.x=5 give w=100 and x=15.
     */
    public final Map<String, Object> buildTree(Point origin, e0_2 layoutNode, HashMap<String, Object> treeNode) {
        String layoutName = layoutNode.z0.toString();
        d_2 bounds = androidx.compose.ui.layout.a.h(layoutNode.r());
        treeNode.put("name", layoutName);
        treeNode.put("w", bounds.c - bounds.a);
        treeNode.put("h", bounds.d - bounds.b);
        treeNode.put("x", bounds.a + origin.x);
        treeNode.put("y", bounds.b + origin.y);
        treeNode.put("depth", layoutNode.u0);
        treeNode.put("placed", layoutNode.H());
        // Pair each modifier of the node chain with its coordinator and layer
        w0_2 nodeChain = layoutNode.I0;
        l1.f_2 modifiers = (l1.f_2) nodeChain.g;
        List modifierInfos;
        if (modifiers != null) {
            l1.f_2 infos = new l1.f_2(new r0_2[modifiers.m0]);
            l_2 node = (l_2) nodeChain.f;
            int index = 0;
            // Walks from the head until it reaches the tail. The tail gets no entry, and index
            // keeps each node paired with its modifier in order.
            while (node != null) {
                l_2 tail = (l_2) nodeChain.e;
                if (node == tail) {
                    break;
                }
                c1_2 coordinator = node.r0_3;
                // Every node before the tail must have a coordinator.
                if (coordinator == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                j1_2 layer = coordinator.I0;
                j1_2 innerLayer = ((r_2) nodeChain.c).I0;
                l_2 next = node.p0;
                // The inner layer is kept only for the last node before the tail, and only when
                // that node's coordinator differs from the tail's.
                if (!(next == tail && coordinator != next.r0_3)) {
                    innerLayer = null;
                }
                // A node's own layer wins; the inner layer is only the fallback.
                if (layer == null) {
                    layer = innerLayer;
                }
                infos.c(new r0_2((m_2) modifiers.k0[index], coordinator, layer));
                node = node.p0;
                index++;
            }
            modifierInfos = infos.f();
        } else {
            modifierInfos = CollectionsKt.emptyList();
        }
        for (r0_2 modifierInfo : (List<r0_2>) modifierInfos) {
            m_2 modifier = modifierInfo.a;
            // Only semantics modifiers contribute, and their keys are merged into this node's map.
            if (modifier instanceof j_2) {
                addSemantics((j_2) modifier, treeNode);
            }
        }
        // Leaf nodes get no "z" key at all, rather than an empty list.
        if (!layoutNode.n().isEmpty()) {
            List children = new ArrayList();
            for (e0_2 child : (List<e0_2>) layoutNode.n()) {
                children.add(buildTree(origin, child, new HashMap<String, Object>()));
            }
            treeNode.put("z", children);
        }
        return treeNode;
    }

    /**
     * Returns null when no compose view is found. The time the walk takes is only logged.
     */
    public HashMap<String, Object> captureView(Point origin, View view) {
        AndroidComposeView androidShoshanaView = ComposeViewFinder.find(view);
        if (androidShoshanaView != null) {
            e0_2 root = androidShoshanaView.getRoot();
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
