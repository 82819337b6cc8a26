/*
 * Computes the vertical placement of one layout widget as a graph of dependency nodes: start, end,
 * dimension and baselineRun. apply reads the widget's vertical behavior and either resolves the
 * height at once or links the nodes to anchor targets, the parent's vertical run or the horizontal
 * run's dimension. update fills in the height from a percentage, a ratio or the gap between
 * anchors, then places start and end using the vertical bias. applyToWidget copies the resolved
 * top into the widget, and clear and reset drop the resolved state.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends WidgetRun {
    /**
     * Baseline node, created in the constructor. It is linked to start at mBaselineDistance when
     * the widget has a baseline.
     */
    public DependencyNode baselineRun;
    /**
     * Created in apply only for widgets with a baseline, so it stays null until then. It is the
     * dimension argument used when baselineRun follows start.
     */
    public BaselineDimensionDependency dimensionDependency;

    @Override
    public final void update(Dependency dependency) {
        // Ordinal 3 is the centered run, which is resolved between the top and bottom anchors.
        if (EnumOrdinals.ordinal(runType) != 3) {
            // Resolves an open but ready height under behavior 3 first.
            // mMatchConstraintDefaultHeight picks the source: 2 uses the parent's height, 3 uses
            // the widget's width and ratio, and any other value leaves the height to the anchor
            // step below.
            DimensionDependency dimension = this.dimension;
            if (dimension.readyToSolve && !dimension.resolved && dimensionBehavior == 3) {
                ConstraintWidget widget = this.widget;
                int defaultHeight = widget.mMatchConstraintDefaultHeight;
                if (defaultHeight != 2) {
                    if (defaultHeight == 3) {
                        DependencyNode horizontalDimension = widget.horizontalRun.dimension;
                        if (horizontalDimension.resolved) {
                            int ratioSide = widget.mDimensionRatioSide;
                            int size;
                            float value;
                            float ratio;
                            float scaled;
                            // Side 0 multiplies the resolved width by the ratio, sides 1 and -1
                            // divide by it, and other sides give 0; adding 0.5 and truncating
                            // rounds the result. For example, width 300 and ratio 1.5 give 450 on
                            // side 0 and 200 on side 1.
                            if (ratioSide != -1) {
                                if (ratioSide == 0) {
                                    scaled = horizontalDimension.value * widget.mDimensionRatio;
                                    size = (int) (scaled + 0.5F);
                                } else if (ratioSide != 1) {
                                    size = 0;
                                } else {
                                    value = horizontalDimension.value;
                                    ratio = widget.mDimensionRatio;
                                    scaled = value / ratio;
                                    size = (int) (scaled + 0.5F);
                                }
                            } else {
                                value = horizontalDimension.value;
                                ratio = widget.mDimensionRatio;
                                scaled = value / ratio;
                                size = (int) (scaled + 0.5F);
                            }
                            dimension.resolve(size);
                        }
                    }
                } else {
                    // Takes a percentage of the parent's resolved height, rounded the same way: a
                    // parent of 333 with 0.5 gives 166.5 + 0.5, so 167. Nothing happens without a
                    // parent or before the parent's height is resolved.
                    ConstraintWidget parent = widget.mParent;
                    if (parent != null) {
                        DependencyNode parentDimension = parent.verticalRun.dimension;
                        if (parentDimension.resolved) {
                            float percent = widget.mMatchConstraintPercentHeight;
                            dimension.resolve((int) (parentDimension.value * percent + 0.5F));
                        }
                    }
                }
            }
            DependencyNode start = this.start;
            boolean startReady = start.readyToSolve;
            ArrayList startTargets = start.targets;
            // Anchor placement needs both start and end ready, and is skipped once start, end and
            // dimension are all resolved.
            if (startReady) {
                DependencyNode end = this.end;
                boolean endReady = end.readyToSolve;
                ArrayList endTargets = end.targets;
                if (endReady && (!start.resolved || !end.resolved || !dimension.resolved)) {
                    if (!dimension.resolved && dimensionBehavior == 3) {
                        ConstraintWidget widget = this.widget;
                        // Outside a vertical chain, with mMatchConstraintDefaultWidth 0, the
                        // height fills the gap between the first start and end targets plus their
                        // margins. For example, a top target of 10 with margin 8 and a bottom
                        // target of 200 with margin -8 give start 18, end 192 and height 174.
                        if (widget.mMatchConstraintDefaultWidth == 0 && !widget.isInVerticalChain()) {
                            DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                            DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                            int startPosition = startTarget.value + start.margin;
                            int endPosition = endTarget.value + end.margin;
                            start.resolve(startPosition);
                            end.resolve(endPosition);
                            dimension.resolve(endPosition - startPosition);
                            return;
                        }
                    }
                    // For matchConstraintsType 1, the height is the smaller of the available gap
                    // and dimension.wrapValue. For example, a gap of 174 with wrap 120 resolves to
                    // 120, and a gap of 90 resolves to 90.
                    if (!dimension.resolved && dimensionBehavior == 3 && matchConstraintsType == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startPosition = startTarget.value + start.margin;
                        int available = endTarget.value + end.margin - startPosition;
                        int wrapValue = dimension.wrapValue;
                        if (available < wrapValue) {
                            dimension.resolve(available);
                        } else {
                            dimension.resolve(wrapValue);
                        }
                    }
                    // With the height known, start sits at the bias point of the free space:
                    // startPos + (endPos - startPos - height) * bias, rounded by +0.5. For
                    // example, 18, 192, height 120 and bias 0.5 give 18 + 27 + 0.5 = 45.5, so
                    // start is 45 and end is 165.
                    if (dimension.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startValue = startTarget.value;
                        int startPosition = start.margin + startValue;
                        int endValue = endTarget.value;
                        int endPosition = end.margin + endValue;
                        float bias = this.widget.mVerticalBiasPercent;
                        // When both anchors point at the same node, the widget is centered on it:
                        // bias is forced to 0.5 and the raw target values are used, so the margins
                        // drop out of the formula.
                        if (startTarget == endTarget) {
                            bias = 0.5F;
                        } else {
                            startValue = startPosition;
                            endValue = endPosition;
                        }
                        start.resolve((int) ((endValue - startValue - dimension.value) * bias + (startValue + 0.5F)));
                        end.resolve(start.value + dimension.value);
                    }
                }
            }
            return;
        }
        ConstraintWidget widget = this.widget;
        // Centered runs are handed to updateRunCentered with the top and bottom anchors.
        updateRunCentered(widget.mTop, widget.mBottom, 1);
    }

    @Override
    public final void apply() {
        DependencyNode baselineRun = this.baselineRun;
        ConstraintWidget widget = this.widget;
        boolean measured = widget.measured;
        DimensionDependency dimension = this.dimension;
        // A measured widget fixes the height to its current height first, which routes it into the
        // fixed-offset linking below.
        if (measured) {
            dimension.resolve(widget.getHeight());
        }
        boolean dimensionResolved = dimension.resolved;
        ArrayList dependencies = dimension.dependencies;
        ArrayList targets = dimension.targets;
        DependencyNode end = this.end;
        DependencyNode start = this.start;
        // dimensionBehavior is refreshed from the widget's vertical slot only while the height is
        // still open.
        if (!dimensionResolved) {
            ConstraintWidget widget1 = this.widget;
            this.dimensionBehavior = widget1.mListDimensionBehaviors[1];
            if (widget1.hasBaseline) {
                this.dimensionDependency = new BaselineDimensionDependency(this);
            }
            int behavior = this.dimensionBehavior;
            if (behavior != 3) {
                // Behavior 4 under a parent with behavior 1 takes the parent's height minus both
                // margins and ties start and end to the parent's start and end. For example, a
                // parent of 600 with margins 16 and 24 gives 560. The method then returns without
                // linking anything else.
                if (behavior == 4) {
                    ConstraintWidget parent = this.widget.mParent;
                    if (parent != null && parent.mListDimensionBehaviors[1] == 1) {
                        int height = parent.getHeight() - this.widget.mTop.getMargin() - this.widget.mBottom.getMargin();
                        WidgetRun.addTarget(start, parent.verticalRun.start, this.widget.mTop.getMargin());
                        WidgetRun.addTarget(end, parent.verticalRun.end, -this.widget.mBottom.getMargin());
                        dimension.resolve(height);
                        return;
                    }
                }
                // Behavior 1 takes the widget's own height directly.
                if (behavior == 1) {
                    dimension.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehavior == 4) {
            // Already resolved under behavior 4: only the parent links are added, and the height
            // is not recomputed.
            ConstraintWidget widget1 = this.widget;
            ConstraintWidget parent = widget1.mParent;
            if (parent != null && parent.mListDimensionBehaviors[1] == 1) {
                WidgetRun.addTarget(start, parent.verticalRun.start, widget1.mTop.getMargin());
                WidgetRun.addTarget(end, parent.verticalRun.end, -this.widget.mBottom.getMargin());
                return;
            }
        }
        // Fixed-height path: the height is known and the widget measured, so start and end are
        // linked by plain offsets and the method returns before the dependency setup below. A
        // resolved but unmeasured widget falls through to that setup.
        boolean resolvedNow = dimension.resolved;
        if (resolvedNow) {
            ConstraintWidget widget1 = this.widget;
            if (widget1.measured) {
                ConstraintAnchor[] anchors = widget1.mListAnchors;
                ConstraintAnchor topAnchor = anchors[2];
                ConstraintAnchor topTarget = topAnchor.mTarget;
                // When both top and bottom are attached, a chain member only gets its margins
                // stored. Otherwise each side follows its own target, with the bottom margin
                // negated, and both nodes get delegateToWidgetRun set.
                if (topTarget != null && anchors[3].mTarget != null) {
                    boolean inChain = widget1.isInVerticalChain();
                    ConstraintWidget widget2 = this.widget;
                    if (inChain) {
                        start.margin = widget2.mListAnchors[2].getMargin();
                        end.margin = -this.widget.mListAnchors[3].getMargin();
                    } else {
                        DependencyNode startTarget = WidgetRun.getTarget(widget2.mListAnchors[2]);
                        if (startTarget != null) {
                            WidgetRun.addTarget(start, startTarget, this.widget.mListAnchors[2].getMargin());
                        }
                        DependencyNode endTarget = WidgetRun.getTarget(this.widget.mListAnchors[3]);
                        if (endTarget != null) {
                            WidgetRun.addTarget(end, endTarget, -this.widget.mListAnchors[3].getMargin());
                        }
                        start.delegateToWidgetRun = true;
                        end.delegateToWidgetRun = true;
                    }
                    ConstraintWidget widget3 = this.widget;
                    if (widget3.hasBaseline) {
                        WidgetRun.addTarget(baselineRun, start, widget3.mBaselineDistance);
                        return;
                    }
                    return;
                }
                // Top only: start follows the top target and end sits the height below start.
                if (topTarget != null) {
                    DependencyNode target = WidgetRun.getTarget(topAnchor);
                    if (target != null) {
                        WidgetRun.addTarget(start, target, this.widget.mListAnchors[2].getMargin());
                        WidgetRun.addTarget(end, start, dimension.value);
                        ConstraintWidget widget2 = this.widget;
                        if (widget2.hasBaseline) {
                            WidgetRun.addTarget(baselineRun, start, widget2.mBaselineDistance);
                            return;
                        }
                    }
                    return;
                }
                // Bottom only: end follows the bottom target and start sits the height above it.
                // The baseline link is added even when no target node was found.
                ConstraintAnchor bottomAnchor = anchors[3];
                if (bottomAnchor.mTarget != null) {
                    DependencyNode target = WidgetRun.getTarget(bottomAnchor);
                    if (target != null) {
                        WidgetRun.addTarget(end, target, -this.widget.mListAnchors[3].getMargin());
                        WidgetRun.addTarget(start, end, -dimension.value);
                    }
                    ConstraintWidget widget2 = this.widget;
                    if (widget2.hasBaseline) {
                        WidgetRun.addTarget(baselineRun, start, widget2.mBaselineDistance);
                        return;
                    }
                    return;
                }
                // Baseline only: baselineRun follows the target, start sits mBaselineDistance
                // above the baseline, and end sits the height below start. When no target node is
                // found, nothing is linked.
                ConstraintAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.mTarget != null) {
                    DependencyNode target = WidgetRun.getTarget(baselineAnchor);
                    if (target != null) {
                        WidgetRun.addTarget(baselineRun, target, 0);
                        WidgetRun.addTarget(start, baselineRun, -this.widget.mBaselineDistance);
                        WidgetRun.addTarget(end, start, dimension.value);
                        return;
                    }
                    return;
                }
                // No anchor attached: a non-Helper widget that has a parent and no target on
                // anchor 7 keeps its getY offset from the parent's start.
                if (!(widget1 instanceof Helper) && widget1.mParent != null && widget1.getAnchor(7).mTarget == null) {
                    ConstraintWidget widget2 = this.widget;
                    WidgetRun.addTarget(start, widget2.mParent.verticalRun.start, widget2.getY());
                    WidgetRun.addTarget(end, start, dimension.value);
                    ConstraintWidget widget3 = this.widget;
                    if (widget3.hasBaseline) {
                        WidgetRun.addTarget(baselineRun, start, widget3.mBaselineDistance);
                        return;
                    }
                }
                return;
            }
        }
        // Open height under behavior 3: the dimension waits on another node and then drives start
        // and end. Default 2 waits on the parent's vertical dimension. Default 3 waits on the
        // horizontal run's dimension, but only outside a chain and when the default width is not
        // 3. Every other case registers this run as a dependency of the dimension.
        if (!resolvedNow && this.dimensionBehavior == 3) {
            ConstraintWidget widget1 = this.widget;
            int defaultHeight = widget1.mMatchConstraintDefaultHeight;
            if (defaultHeight != 2) {
                if (defaultHeight == 3 && !widget1.isInVerticalChain()) {
                    ConstraintWidget widget2 = this.widget;
                    if (widget2.mMatchConstraintDefaultWidth != 3) {
                        DependencyNode horizontalDimension = widget2.horizontalRun.dimension;
                        targets.add(horizontalDimension);
                        horizontalDimension.dependencies.add(dimension);
                        dimension.delegateToWidgetRun = true;
                        dependencies.add(start);
                        dependencies.add(end);
                    }
                }
            } else {
                ConstraintWidget parent = widget1.mParent;
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependencies.add(dimension);
                    dimension.delegateToWidgetRun = true;
                    dependencies.add(start);
                    dependencies.add(end);
                }
            }
        } else {
            dimension.addDependency(this);
        }
        // Links the anchors for the case where the height is not yet fixed, using the
        // four-argument addTarget with the dimension node; -1 is passed where start is derived
        // from end or from the baseline.
        ConstraintWidget widget1 = this.widget;
        ConstraintAnchor[] anchors = widget1.mListAnchors;
        ConstraintAnchor topAnchor = anchors[2];
        ConstraintAnchor topTarget = topAnchor.mTarget;
        if (topTarget != null && anchors[3].mTarget != null) {
            boolean inChain = widget1.isInVerticalChain();
            ConstraintWidget widget2 = this.widget;
            // In a chain only the margins are set. Otherwise this run is added as a dependency of
            // both target nodes, and runType is set to 4.
            if (inChain) {
                start.margin = widget2.mListAnchors[2].getMargin();
                end.margin = -this.widget.mListAnchors[3].getMargin();
            } else {
                DependencyNode startTarget = WidgetRun.getTarget(widget2.mListAnchors[2]);
                DependencyNode endTarget = WidgetRun.getTarget(this.widget.mListAnchors[3]);
                if (startTarget != null) {
                    startTarget.addDependency(this);
                }
                if (endTarget != null) {
                    endTarget.addDependency(this);
                }
                this.runType = 4;
            }
            if (this.widget.hasBaseline) {
                addTarget(baselineRun, start, 1, this.dimensionDependency);
            }
        } else if (topTarget != null) {
            DependencyNode target = WidgetRun.getTarget(topAnchor);
            if (target != null) {
                WidgetRun.addTarget(start, target, this.widget.mListAnchors[2].getMargin());
                addTarget(end, start, 1, dimension);
                if (this.widget.hasBaseline) {
                    addTarget(baselineRun, start, 1, this.dimensionDependency);
                }
                // With a positive ratio and both runs under behavior 3, the height listens to the
                // horizontal dimension and updateDelegate is set to this run, which feeds the
                // ratio branch of update.
                if (this.dimensionBehavior == 3) {
                    ConstraintWidget widget2 = this.widget;
                    if (widget2.mDimensionRatio > 0.0F) {
                        WidgetRun horizontalRun = widget2.horizontalRun;
                        if (horizontalRun.dimensionBehavior == 3) {
                            horizontalRun.dimension.dependencies.add(dimension);
                            targets.add(this.widget.horizontalRun.dimension);
                            dimension.updateDelegate = this;
                        }
                    }
                }
            }
        } else {
            ConstraintAnchor bottomAnchor = anchors[3];
            if (bottomAnchor.mTarget != null) {
                DependencyNode target = WidgetRun.getTarget(bottomAnchor);
                if (target != null) {
                    WidgetRun.addTarget(end, target, -this.widget.mListAnchors[3].getMargin());
                    addTarget(start, end, -1, dimension);
                    if (this.widget.hasBaseline) {
                        addTarget(baselineRun, start, 1, this.dimensionDependency);
                    }
                }
            } else {
                ConstraintAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.mTarget != null) {
                    DependencyNode target = WidgetRun.getTarget(baselineAnchor);
                    if (target != null) {
                        WidgetRun.addTarget(baselineRun, target, 0);
                        addTarget(start, baselineRun, -1, this.dimensionDependency);
                        addTarget(end, start, 1, dimension);
                    }
                } else if (!(widget1 instanceof Helper)) {
                    ConstraintWidget parent = widget1.mParent;
                    if (parent != null) {
                        WidgetRun.addTarget(start, parent.verticalRun.start, widget1.getY());
                        addTarget(end, start, 1, dimension);
                        if (this.widget.hasBaseline) {
                            addTarget(baselineRun, start, 1, this.dimensionDependency);
                        }
                        if (this.dimensionBehavior == 3) {
                            ConstraintWidget widget2 = this.widget;
                            if (widget2.mDimensionRatio > 0.0F) {
                                WidgetRun horizontalRun = widget2.horizontalRun;
                                if (horizontalRun.dimensionBehavior == 3) {
                                    horizontalRun.dimension.dependencies.add(dimension);
                                    targets.add(this.widget.horizontalRun.dimension);
                                    dimension.updateDelegate = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A dimension with no targets depends on nothing, so it is marked ready to solve at once.
        if (targets.size() == 0) {
            dimension.readyToSolve = true;
        }
    }

    @Override
    public final void applyToWidget() {
        DependencyNode start = this.start;
        // Only a resolved start is copied to mY; otherwise the widget keeps its previous value.
        if (start.resolved) {
            widget.mY = start.value;
        }
    }

    @Override
    public final void clear() {
        // Unlike reset, clear also detaches runGroup and clears the dimension node itself.
        runGroup = null;
        start.clear();
        end.clear();
        baselineRun.clear();
        dimension.clear();
        resolved = false;
    }

    @Override
    public final boolean supportsWrapComputation() {
        // Wrap computation is allowed unless the height is under behavior 3 with a nonzero default
        // height.
        return dimensionBehavior != 3 || widget.mMatchConstraintDefaultHeight == 0;
    }

    public final void reset() {
        // Clears the three position nodes and marks them unresolved, but only unflags the
        // dimension, so its other state and runGroup are kept.
        resolved = false;
        DependencyNode start = this.start;
        start.clear();
        start.resolved = false;
        DependencyNode end = this.end;
        end.clear();
        end.resolved = false;
        DependencyNode baselineRun = this.baselineRun;
        baselineRun.clear();
        baselineRun.resolved = false;
        dimension.resolved = false;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + widget.mDebugName;
    }

    /**
     * Only baselineRun is created here; dimensionDependency stays null until apply sees a widget
     * with a baseline.
     */
    public VerticalRun(ConstraintWidget widget) {
        super(widget);
        this.baselineRun = new DependencyNode(this);
    }
}
