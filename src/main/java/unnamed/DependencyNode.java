/*
 * Nodes link through targets, the nodes this one reads, and dependencies, the nodes that read this
 * one. resolve fixes value once and calls update on each dependency, which resolves in turn once
 * all its own targets have. Values spread outward from the first resolved node in this way.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A position or size in the layout graph. It resolves to value once its targets have, and tells
 * its dependencies. Types are 1 unknown, 2 horizontal dimension, 3 vertical dimension, 4 left,
 * 5 right, 6 top, 7 bottom, 8 baseline.
 */
public class DependencyNode implements Dependency {
    public final WidgetRun run;
    public final ArrayList dependencies = new ArrayList();
    public final ArrayList targets = new ArrayList();
    public Dependency updateDelegate;
    public boolean delegateToWidgetRun;
    public boolean readyToSolve;
    public boolean resolved;
    public int type = 1;
    public int value;
    public int margin;
    /** Set by WidgetRun.addTarget: the margin is marginFactor times marginDependency's value. */
    public int marginFactor = 1;
    public DimensionDependency marginDependency;

    public DependencyNode(WidgetRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        // A node resolves only once; later calls keep the first value until clear() resets it.
        if (resolved) {
            return;
        }
        resolved = true;
        this.value = value;
        for (Object dependency : dependencies) {
            ((Dependency) dependency).update((Dependency) dependency);
        }
    }

    /** Resolves from its one target plus the margin once every target has resolved. */
    @Override
    public void update(Dependency changed) {
        DependencyNode target = null;
        // Any unresolved target stops this call until the next update. Among resolved targets, the
        // last that is not a DimensionDependency is the one added to.
        for (Object node : targets) {
            if (!((DependencyNode) node).resolved) {
                return;
            }
            if (!(node instanceof DimensionDependency)) {
                target = (DependencyNode) node;
            }
        }
        readyToSolve = true;
        if (updateDelegate != null) {
            updateDelegate.update(this);
        }
        // With delegateToWidgetRun the run is told instead, and this node does not resolve itself
        // here.
        if (delegateToWidgetRun) {
            run.update(this);
            return;
        }
        if (target != null && !resolved) {
            // A target at 100 with margin 8 resolves to 108; with marginDependency at 50 and
            // marginFactor -1 it resolves to -50.
            resolve(target.value + (marginDependency != null ? marginFactor * marginDependency.value : margin));
        }
    }

    public void addDependency(Dependency dependency) {
        dependencies.add(dependency);
        // A dependency added after resolution is updated at once, so adding and resolving can
        // happen in either order.
        if (resolved) {
            dependency.update(dependency);
        }
    }

    public void clear() {
        // margin, type, updateDelegate and the margin settings survive clear; only the links and
        // the solve state reset.
        targets.clear();
        dependencies.clear();
        resolved = false;
        value = 0;
        readyToSolve = false;
        delegateToWidgetRun = false;
    }
}
