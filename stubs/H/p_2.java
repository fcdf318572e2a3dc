// Stands in for androidx.compose.runtime.ComposerImpl: runs the composition on the main thread, keeps remember slots by group position and records the screen as a UiNode tree.
package H;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class p_2 {
    /** A slot value told when its slot is overwritten or dropped (a RememberObserver's onForgotten). */
    interface Remembered {
        void forgotten();
    }

    /** The slots of one group; the group is found by its path: parent path, key and occurrence index. */
    private static final class Group {
        final String path;
        final ArrayList<Object> slots = new ArrayList<>();
        final HashMap<String, Integer> occurrences = new HashMap<>();
        int cursor;
        int lastRead = -1;

        Group(String path) {
            this.path = path;
        }
    }

    /** A running LaunchedEffect (or collectAsState) kept in its slot; dropping the slot cancels the job. */
    private static final class Effect implements Remembered {
        Job job;

        @Override
        public void forgotten() {
            if (job != null) {
                Effects.cancelJob(job);
            }
        }
    }

    private static final int NODE_KEY = 125;
    private static final List<p_2> live = new CopyOnWriteArrayList<>();

    /** inserting: nodes are always rebuilt through d0(), never through l(factory). */
    public boolean O;
    /** compositeKeyHash of the current group. */
    public int P_3;

    private final Activity activity;
    private final kotlin.jvm.functions.Function2 content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CoroutineScope scope = Effects.mainScope();
    private final Map<String, Group> groups = new HashMap<>();
    private final Set<String> visited = new HashSet<>();
    private final ArrayList<Group> groupStack = new ArrayList<>();
    private final ArrayList<UiNode> nodeStack = new ArrayList<>();
    private final Map<Object, Object> provided = new HashMap<>();
    private UiNode root = new UiNode("Root", null);
    /** BackHandler: set during a pass by the screen that handles the back action. */
    public kotlin.jvm.functions.Function0 backHandler;
    private boolean pending;
    private boolean disposed;

    private p_2(Activity activity, kotlin.jvm.functions.Function2 content) {
        this.activity = activity;
        this.content = content;
        // Only two locals are provided, far fewer than an Android ComposeView supplies; any other
        // local goes through k()'s fallback.
        provided.put(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, activity);
        if (activity instanceof androidx.lifecycle.ViewModelStoreOwner) {
            provided.put(g1.b_2.b, activity);
        }
    }

    /**
     * Starts the composition of content (called as content.invoke(composer, 0)) for the activity and composes it once.
     * One screen runs at a time: an earlier composition (a recreated or finished activity's) is disposed.
     */
    public static p_2 setContent(Activity activity, kotlin.jvm.functions.Function2 content) {
        for (p_2 old : live) {
            old.dispose();
        }
        p_2 composer = new p_2(activity, content);
        live.add(composer);
        composer.compose();
        return composer;
    }

    /** The tree of the last composition pass of the latest composition, or null when none runs. */
    public static UiNode root() {
        return live.isEmpty() ? null : live.get(live.size() - 1).root;
    }

    /** The system back action for the latest composition: what the screen registered (a NavHost pops its back stack); false when nothing took it. */
    public static boolean back() {
        p_2 composer = live.isEmpty() ? null : live.get(live.size() - 1);
        return composer != null && composer.backHandler != null && (Boolean) composer.backHandler.invoke();
    }

    /** Forgets every slot (cancelling effects) and stops recomposing. */
    public void dispose() {
        disposed = true;
        live.remove(this);
        for (Group group : groups.values()) {
            forgetAll(group.slots, 0);
        }
        groups.clear();
        Effects.cancelScope(scope);
    }

    /** A state was written: every live composition recomposes once, on the main looper. */
    static void invalidateAll() {
        for (p_2 composer : live) {
            composer.invalidate();
        }
    }

    private void invalidate() {
        synchronized (this) {
            if (pending || disposed) {
                return;
            }
            pending = true;
        }
        // Recomposition is a posted main-looper message rather than a frame-clock tick as with the
        // Recomposer, so idling the looper runs it.
        handler.post(() -> {
            synchronized (this) {
                pending = false;
            }
            if (!disposed) {
                compose();
            }
        });
    }

    private void compose() {
        backHandler = null;
        groupStack.clear();
        nodeStack.clear();
        visited.clear();
        UiNode newRoot = new UiNode("Root", null);
        nodeStack.add(newRoot);
        startGroup(0);
        content.invoke(this, 0);
        endGroup();
        Iterator<Map.Entry<String, Group>> entries = groups.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, Group> entry = entries.next();
            if (!visited.contains(entry.getKey())) {
                forgetAll(entry.getValue().slots, 0);
                entries.remove();
            }
        }
        root = newRoot;
    }

    private static void forgetAll(ArrayList<Object> slots, int from) {
        while (slots.size() > from) {
            Object value = slots.remove(slots.size() - 1);
            // Only this interface is told: a library RememberObserver kept in a slot never gets
            // onRemembered or onForgotten, unlike ComposerImpl.
            if (value instanceof Remembered) {
                ((Remembered) value).forgotten();
            }
        }
    }

    // ---- groups ----

    private void startGroup(Object key) {
        String name = String.valueOf(key);
        String path;
        if (groupStack.isEmpty()) {
            path = name;
        } else {
            Group parent = groupStack.get(groupStack.size() - 1);
            Integer seen = parent.occurrences.get(name);
            int index = seen == null ? 0 : seen;
            parent.occurrences.put(name, index + 1);
            path = parent.path + "/" + name + (index == 0 ? "" : "#" + index);
        }
        Group group = groups.get(path);
        if (group == null) {
            group = new Group(path);
            groups.put(path, group);
        }
        group.cursor = 0;
        group.lastRead = -1;
        group.occurrences.clear();
        visited.add(path);
        groupStack.add(group);
        P_3 = path.hashCode();
    }

    private void endGroup() {
        Group group = groupStack.remove(groupStack.size() - 1);
        // slots past the last one read in this pass are no longer part of the group
        forgetAll(group.slots, group.cursor);
        P_3 = groupStack.isEmpty() ? 0 : groupStack.get(groupStack.size() - 1).path.hashCode();
    }

    private Group current() {
        return groupStack.get(groupStack.size() - 1);
    }

    /** startRestartGroup */
    public void S(int key) {
        startGroup(key);
    }

    /** endRestartGroup: the whole root recomposes, so the scope's block is kept but never needed. */
    public t0_2 r() {
        endGroup();
        return new t0_2();
    }

    /** startReplaceGroup */
    public void Q(int key) {
        startGroup(key);
    }

    /** startReplaceableGroup */
    public void R(int key) {
        startGroup(key);
    }

    /** endReplaceGroup (false) or endNode (true) */
    public void p(boolean node) {
        endGroup();
        if (node && nodeStack.size() > 1) {
            nodeStack.remove(nodeStack.size() - 1);
        }
    }

    /** startReusableNode: a layout node whose kind the measure policy sets. */
    public void U() {
        startGroup(NODE_KEY);
        startNode(new UiNode("Layout", null));
    }

    /** createNode: never called, O is always false. */
    public void l(q0.n_2 factory) {
    }

    /** useNode */
    public void d0() {
    }

    /** getSkipping: nothing is skipped. */
    public boolean x() {
        return false;
    }

    /** skipToGroupEnd: never reached, x() is always false. */
    public void L() {
    }

    /** currentCompositionLocalMap */
    public o0_2 m() {
        // Always one empty map, unlike ComposerImpl, whose map carries the locals provided above
        // the current group.
        return o0_2.EMPTY;
    }

    // ---- slots ----

    /** rememberedValue: the next slot of the group, or H.l_2.a when it was never written. */
    public Object G() {
        Group group = current();
        int index = group.cursor++;
        group.lastRead = index;
        return index < group.slots.size() ? group.slots.get(index) : l_2.a;
    }

    /** updateRememberedValue: writes the slot just read by G(). */
    public void a0(Object value) {
        Group group = current();
        int index = group.lastRead;
        if (index < 0) {
            index = group.cursor++;
            group.lastRead = index;
        }
        while (group.slots.size() <= index) {
            group.slots.add(l_2.a);
        }
        Object old = group.slots.set(index, value);
        if (old != value && old instanceof Remembered) {
            ((Remembered) old).forgotten();
        }
    }

    /** changed(Object): equality against the next slot, which then holds value. */
    public boolean f(Object value) {
        Object old = G();
        if (!Objects.equals(old, value)) {
            a0(value);
            return true;
        }
        return false;
    }

    /** changedInstance: identity against the next slot. */
    public boolean h(Object value) {
        Object old = G();
        if (old != value) {
            a0(value);
            return true;
        }
        return false;
    }

    /** changed(Int) */
    public boolean d(int value) {
        Object old = G();
        if (!(old instanceof Integer) || (Integer) old != value) {
            a0(value);
            return true;
        }
        return false;
    }

    // ---- composition locals ----

    /** consume(CompositionLocal): the provided value, else the local's default when it is a kotlin.jvm.functions.Function0, else null. */
    public Object k(Object local) {
        if (provided.containsKey(local)) {
            return provided.get(local);
        }
        if (local instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) local).invoke();
        }
        return null;
    }

    /** Provides a value for a composition local for this composition. */
    public void provide(Object local, Object value) {
        provided.put(local, value);
    }

    /** LocalContext */
    public Context context() {
        return activity;
    }

    // ---- effects ----

    void launchEffect(Object key, Function<CoroutineScope, Job> starter) {
        boolean keyChanged = f(key);
        Object value = G();
        if (keyChanged || value == l_2.a) {
            Effect effect = new Effect();
            a0(effect);
            // Launched during the pass itself, unlike LaunchedEffect, which launches its block in
            // onRemembered once the composition is applied.
            effect.job = starter.apply(scope);
        }
    }

    // ---- nodes ----

    private UiNode parentNode() {
        return nodeStack.get(nodeStack.size() - 1);
    }

    /** Adds a leaf to the current parent. */
    public void emit(UiNode node) {
        parentNode().children.add(node);
    }

    /** Adds a container to the current parent; what is composed until endNode() goes into it. */
    public void startNode(UiNode node) {
        parentNode().children.add(node);
        nodeStack.add(node);
    }

    public void endNode() {
        if (nodeStack.size() > 1) {
            nodeStack.remove(nodeStack.size() - 1);
        }
    }

    /** SetMeasurePolicy: the open layout node becomes a Column, Row or Box. */
    public void setLayoutKind(String kind) {
        UiNode layout = parentNode();
        if (!"Layout".equals(layout.kind) || nodeStack.size() < 2) {
            return;
        }
        UiNode refined = new UiNode(kind, layout.text);
        refined.children.addAll(layout.children);
        refined.onClick = layout.onClick;
        List<UiNode> siblings = nodeStack.get(nodeStack.size() - 2).children;
        siblings.set(siblings.lastIndexOf(layout), refined);
        nodeStack.set(nodeStack.size() - 1, refined);
    }

    /** SetModifier: the open layout node takes the modifier's click handler. */
    public void setModifier(T.o_2 modifier) {
        applyModifier(parentNode(), modifier);
    }

    /** Copies a clickable's onClick (androidx.compose.foundation.a_2.c) onto the node. */
    public static void applyModifier(UiNode node, T.o_2 modifier) {
        kotlin.jvm.functions.Function0 onClick = modifier == null ? null : modifier.clickHandler();
        if (onClick != null) {
            node.onClick = onClick;
        }
    }
}
