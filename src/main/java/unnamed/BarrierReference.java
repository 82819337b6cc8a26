/*
 * Resolves a barrier widget in the dependency-graph layout as one node. apply links that node to
 * one edge of each referenced child and to the barrier's own run edges. update then resolves the
 * node from the children's values, and applyToWidget copies the result into the widget's x or y,
 * so apply must run before the other two. Children with visibility 8 are left out unless the
 * barrier allows gone widgets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BarrierReference extends WidgetRun {
	@Override
	public final void update(Dependency dependency) {
		Barrier barrier = (Barrier) this.widget;
		int type = barrier.mBarrierType;
    	DependencyNode node = this.start;
    	// -1 means "nothing seen yet". With no targets the min branch resolves to mMargin - 1 and
    	// the max branch to mMargin.
    	int minVal = -1;
    	int maxVal = 0;
    	ArrayList list = node.targets;
    	Iterator it = list.iterator();
    	while (it.hasNext()) {
        	int num = ((DependencyNode) it.next()).value;
        	if (minVal == -1 || num < minVal) {
            	minVal = num;
        	}
        	if (maxVal < num) {
            	maxVal = num;
        	}
    	}
    	// Types 0 and 2 (the start edges, per apply) take the smallest child value, and types 1
    	// and 3 take the largest. Example: values 10, 30 and 20 with margin 5 resolve to 15 for
    	// type 0 and to 35 for type 1.
    	if (!(type == 0 || type == 2)) {
        	node.resolve(maxVal + barrier.mMargin);
    	} else {
        	node.resolve(minVal + barrier.mMargin);
    	}
	}

	@Override
	public final void apply() {
		ConstraintWidget constraintWidget = this.widget;
		if (constraintWidget instanceof Barrier) {
            DependencyNode node = this.start;
            // Marks the node as handled through this run.
            node.delegateToWidgetRun = true;
            Barrier barrier = (Barrier) constraintWidget;
            int type = barrier.mBarrierType;
            boolean allowsGone = barrier.mAllowsGoneWidget;
            ArrayList list = node.targets;
            // Each type reads a different child edge: 0 horizontal start, 1 horizontal end, 2
            // vertical start, 3 vertical end. node.type becomes type + 4. Any other type links
            // nothing.
            if (type != 0) {
                int i = 0;
                if (type == 1) {
                    node.type = 5;
                    while (i < barrier.mWidgetsCount) {
                        ConstraintWidget child = barrier.mWidgets[i];
                        if (allowsGone || child.mVisibility != 8) {
                        	DependencyNode target = child.horizontalRun.end;
                        	// Two-way link: the child edge lists the barrier node as a dependent,
                        	// and the node keeps the child edge in targets, which update scans.
                        	target.dependencies.add(node);
                        	list.add(target);
                        }
                        i++;
                    }
                    // The barrier's own edges are made to depend on the resolved barrier node.
                    addDependency(constraintWidget.horizontalRun.start);
                    addDependency(constraintWidget.horizontalRun.end);
                } else if (type == 2) {
                    node.type = 6;
                    while (i < barrier.mWidgetsCount) {
                        ConstraintWidget child = barrier.mWidgets[i];
                        if (allowsGone || child.mVisibility != 8) {
                        	DependencyNode target = child.verticalRun.start;
                        	target.dependencies.add(node);
                        	list.add(target);
                        }
                        i++;
                    }
                    addDependency(constraintWidget.verticalRun.start);
                    addDependency(constraintWidget.verticalRun.end);
                } else if (type == 3) {
                    node.type = 7;
                    while (i < barrier.mWidgetsCount) {
                        ConstraintWidget child = barrier.mWidgets[i];
                        if (allowsGone || child.mVisibility != 8) {
                        	DependencyNode target = child.verticalRun.end;
                        	target.dependencies.add(node);
                        	list.add(target);
                        }
                        i++;
                    }
                    addDependency(constraintWidget.verticalRun.start);
                    addDependency(constraintWidget.verticalRun.end);
                }
            } else {
                node.type = 4;
                int index = 0;
                while (true) {
                    if (index >= barrier.mWidgetsCount) {
                        break;
                    }
                    ConstraintWidget child = barrier.mWidgets[index];
                    if (allowsGone || child.mVisibility != 8) {
                    	DependencyNode target = child.horizontalRun.start;
                        target.dependencies.add(node);
                        list.add(target);
                    }
                    index++;
                }
                addDependency(this.widget.horizontalRun.start);
                addDependency(this.widget.horizontalRun.end);
            }
        }
	}

	@Override
	public final void applyToWidget() {
		ConstraintWidget constraintWidget = this.widget;
		if (constraintWidget instanceof Barrier) {
            int type = ((Barrier) constraintWidget).mBarrierType;
            DependencyNode node = this.start;
            // Types 0 and 1 are horizontal, so the value goes to mX. Every other type writes mY.
            if (type == 0 || type == 1) {
                constraintWidget.mX = node.value;
            } else {
                constraintWidget.mY = node.value;
            }
        }
	}

	@Override
	public final void clear() {
		// Drops the group and resets the start node so the run can be rebuilt.
		this.runGroup = null;
        this.start.clear();
	}

	/**
	 * Adds the given node to start.dependencies and adds start to its targets, so the given node
	 * reads from the barrier node. This is the reverse of the pairing that apply makes with child
	 * edges.
	 */
	public final void addDependency(DependencyNode dependencyNode) {
		DependencyNode node = this.start;
        node.dependencies.add(dependencyNode);
        dependencyNode.targets.add(node);
	}

	@Override
	public final boolean supportsWrapComputation() {
		// This run never takes part in wrap-content computation.
		return false;
	}
	
	public BarrierReference(ConstraintWidget constraintWidget) {
		super(constraintWidget);
    }
}
