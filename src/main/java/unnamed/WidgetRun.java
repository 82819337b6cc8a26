/*
 * Each run owns start, end and dimension nodes. addTarget links nodes into a graph in which a node
 * lists what it waits on and the waited-on nodes list it. updateRunCentered places the run once
 * its anchors' targets and its size are resolved.
 */
package unnamed;

/**
 * Solves one axis of a widget: its start, end and size nodes. dimensionBehavior is the widget's
 * behaviour on this axis; runType is 1 none, 2 start, 3 end, 4 center.
 */
public abstract class WidgetRun implements Dependency {
    public final ConstraintWidget widget;
    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);
    public final DimensionDependency dimension = new DimensionDependency(this);
    public Object runGroup;
    public int dimensionBehavior;
    public int matchConstraintsType;
    public int runType = 1;
    public boolean resolved;

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    public abstract void apply();

    public abstract void applyToWidget();

    public abstract void clear();

    public abstract boolean supportsWrapComputation();

    @Override
    public void update(Dependency changed) {
    }

    /** The node of the side anchor is connected to, or null. */
    public static DependencyNode getTarget(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.mTarget;
        if (target == null) {
            return null;
        }
        ConstraintWidget owner = target.mOwner;
        // Anchor types 0 and 1 map to the owner's horizontal run, and 2 and 3 to its vertical run.
        // Type 4 maps to the baseline node, which needs the vertical run to be a VerticalRun. Any
        // other type gives null.
        switch (target.mType) {
            case 0: return owner.horizontalRun.start;
            case 1: return owner.horizontalRun.end;
            case 2: return owner.verticalRun.start;
            case 3: return owner.verticalRun.end;
            case 4: return ((VerticalRun) owner.verticalRun).baselineRun;
            default: return null;
        }
    }

    /** Makes node follow target at margin. */
    public static void addTarget(DependencyNode node, DependencyNode target, int margin) {
        // Links both ways: node lists target, and target lists node so a change can reach it.
        node.targets.add(target);
        node.margin = margin;
        target.dependencies.add(node);
    }

    /** Makes node follow target at factor times dependency's value. */
    public void addTarget(DependencyNode node, DependencyNode target, int factor, DimensionDependency dependency) {
        node.targets.add(target);
        // Also waits on this run's own dimension node; the given dependency records node as a
        // dependent.
        node.targets.add(dimension);
        node.marginFactor = factor;
        node.marginDependency = dependency;
        target.dependencies.add(node);
        dependency.dependencies.add(node);
    }

    /** Places the resolved size between the targets of startAnchor and endAnchor, by the widget's bias on orientation (1 vertical). */
    public void updateRunCentered(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        DependencyNode startTarget = getTarget(startAnchor);
        DependencyNode endTarget = getTarget(endAnchor);
        // Leaves both nodes unresolved until both targets and the size are known.
        if (startTarget == null || endTarget == null || !startTarget.resolved || !endTarget.resolved || !dimension.resolved) {
            return;
        }
        int startPos = startTarget.value + startAnchor.getMargin();
        int endPos = endTarget.value - endAnchor.getMargin();
        float bias = orientation == 1 ? widget.mVerticalBiasPercent : widget.mHorizontalBiasPercent;
        // When both anchors hit one node, margins are dropped and bias is 0.5: both at 100 with
        // size 40 put start at 80.
        if (startTarget == endTarget) {
            startPos = startTarget.value;
            endPos = endTarget.value;
            bias = 0.5f;
        }
        // Example: targets 0 and 200, margins 10, size 80 and bias 0.5 give 10 + (180 - 80) * 0.5
        // = 60, so start is 60 and end is 140. The added 0.5 rounds non-negative results to the
        // nearest integer before the cast.
        start.resolve((int) (0.5f + startPos + (endPos - startPos - dimension.value) * bias));
        end.resolve(start.value + dimension.value);
    }
}
