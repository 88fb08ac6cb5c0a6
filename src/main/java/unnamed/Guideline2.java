package unnamed;

import java.util.HashMap;

/**
 * A utility class to keep track of vertical or horizontal coordinates
 */
public class Guideline2 extends ConstraintWidgetBase {
  /**
   * -1 marks a field as unset. The setters keep at most one of begin, end and percent set, and
   * applyToSystem checks them in that order.
   */
  public float guidePercent = -1; // -1 means not set...
  public int guideBegin = -1;
  public int guideEnd = -1;
  public ConstraintAnchor anchor = verticalAnchor;
  public boolean enabled;
  public int orientation = 0;
    public int previousOrientation = 0;
  public boolean needsUpdate;

    /**
     * Every slot of anchorArray points at the single guide anchor, so a lookup by index always
     * lands on it.
     */
    public Guideline2() {
        enabled = true;
        orientation = 0;
        previousOrientation = 0;
        anchors.clear();
        anchors.add(anchor);
        int mAnchorSize = anchorArray.length;
        for (int i = 0; i < mAnchorSize; i++) {
            anchorArray[i] = anchor;
        }
    }

    public void setAnchorMargin(int dp) {
        anchor.t(dp);
        needsUpdate = true;
    }
    /**
     * Compute the solver variable based on the guideline parameters
     * @param system
     */
    @Override
    public void applyToSystem(Solver system, boolean optimizeMode) {
        ConstraintWidgetBase parent = (ParentWidget) getParentWidget();
        if (parent == null) {
            return;
        }
        ConstraintAnchor left = parent.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor right = parent.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidgetBase p = mParent;
        boolean parentWrapContent = p != null && p.mListDimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT;
        // Orientation 0 positions the guide between the parent's top and bottom, using the
        // vertical dimension behaviour.
        if (orientation == 0) {
            left = parent.getAnchor(ConstraintAnchor.Type.TOP);
            right = parent.getAnchor(ConstraintAnchor.Type.BOTTOM);
            p = mParent;
            parentWrapContent = p != null && p.mListDimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT;
        }

        // Once the anchor already has a resolved value, that value is applied directly and the
        // begin and end equalities are skipped. needsUpdate is cleared so this happens once per
        // change.
        if (needsUpdate && anchor.n()) {
            // We have a resolved value, apply it directly
            SolverVariable var = system.createVariable(anchor);
            system.setVariableValue(var, anchor.e());
            if (guideBegin != -1) {
                if (parentWrapContent) {
                    system.addConstraint(system.createVariable(right), var, 0, 5);
                }
            } else if (guideEnd != -1) {
                if (parentWrapContent) {
                    SolverVariable endVariable = system.createVariable(right);
                    system.addConstraint(var, system.createVariable(left), 0, 5);
                    system.addConstraint(endVariable, var, 0, 5);
                }
            }
            needsUpdate = false;
            return;
        }

        if (guideBegin != -1) {
            SolverVariable var = system.createVariable(anchor);
            system.addEquality(var, system.createVariable(left), guideBegin, 8);
            if (parentWrapContent) {
                system.addConstraint(system.createVariable(right), var, 0, 5);
            }
        } else if (guideEnd != -1) {
            SolverVariable var = system.createVariable(anchor);
            SolverVariable endVariable = system.createVariable(right);
            system.addEquality(var, endVariable, -guideEnd, 8);
            if (parentWrapContent) {
                system.addConstraint(var, system.createVariable(left), 0, 5);
                system.addConstraint(endVariable, var, 0, 5);
            }
        } else if (guidePercent != -1) {
            // Place the guide at a fraction of the distance between the parent's anchors
            system.addRow(Solver.createPercentRow(system, system.createVariable(anchor), system.createVariable(right), guidePercent));
        }
    }

    @Override
    public boolean isVirtual() {
        return true;
    }

    /**
     * Specify the begin position of the guideline
     * @param value
     */
    public void setGuideBegin(int value) {
        // Negative values are ignored and leave the current setting untouched. 0 is accepted.
        if (value > -1) {
            guidePercent = -1f;
            guideBegin = value;
            guideEnd = -1;
        }
    }

    /**
     * Specify the end position of the guideline
     * @param value
     */
    public void setGuideEnd(int value) {
        if (value > -1) {
            guidePercent = -1;
            guideBegin = -1;
            guideEnd = value;
        }
    }

    /**
     * Specify the percent position of the guideline
     * @param percent
     */
    public void setGuidePercent(float percent) {
        // Any percent above -1 is accepted, including negative fractions such as -0.5.
        if (percent > -1) {
            guidePercent = percent;
            guideBegin = -1;
            guideEnd = -1;
        }
    }

    /**
     * Specify the orientation of the guideline. If previously anchored,
     * will reset the anchors so that the new orientation make sense.
     * The default orientation is 0.
     *
     * @param orientation 0 or 1
     */
    public void setOrientation(int orientation) {
        // An unchanged orientation returns early, so the anchors are not rebuilt.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        anchors.clear();
        if (this.orientation == 1) {
            anchor = horizontalAnchor;
        } else {
            anchor = verticalAnchor;
        }

        anchors.add(anchor);
        final int dSize = anchorArray.length;
        for (int i = 0; i < dSize; i++) {
            anchorArray[i] = anchor;
        }
    }

    /**
     * Copy the data values from the passed ConstraintWidgetBase into this one
     *
     * @param src the source widget we are copying from
     * @param map the map used while copying
     */
    @Override
    public void copy(ConstraintWidgetBase src, HashMap map) {
        super.copy(src, map);
        Guideline2 src2 = (Guideline2) src;
        guidePercent = src2.guidePercent;
        guideBegin = src2.guideBegin;
        guideEnd = src2.guideEnd;
        enabled = src2.enabled;
        // Going through setOrientation keeps the anchor list consistent with the copied
        // orientation.
        setOrientation(src2.orientation);
    }

    /**
     * Indicate if the guideline parameters changed and thus the system needs
     * to be updated.
     *
     * @return true if we need to update the system
     */
    @Override
    public boolean isDirty() {
        return needsUpdate;
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        switch (anchorType) {
            case LEFT:
            case RIGHT:
                if (orientation == 1) {
                    return anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (orientation == 0) {
                    return anchor;
                }
                break;
            default:
                break;
        }

        return null;
    }

    @Override
    public boolean hasPendingChanges() {
        return needsUpdate;
    }

    @Override
    public void resetSolverState(Solver system, boolean optimized) {
        if (getParentWidget() == null) {
            return;
        }
        // The guide becomes a zero-thickness line at the solved position. Orientation 1 spans the
        // parent's full height, and orientation 0 spans its full width.
        int guideline = system.getVariableValue(anchor);

        if (orientation == 1) {
            setX(guideline);
            setY(0);
            setWidth(0);
            setHeight(getParentWidget().getHeight());
        } else {
            setX(0);
            setY(guideline);
            setHeight(0);
            setWidth(getParentWidget().getWidth());
        }
    }

    public ConstraintAnchor getGuideAnchor() {
        return anchor;
    }

    /**
     * Accessor to get the orientation of the Guideline
     * @return returns 0 or 1.
     */
    public int getOrientation() {
        return orientation;
    }

    public int getGuideBegin() {
        return guideBegin;
    }

    public int getGuideEnd() {
        return guideEnd;
    }

    public float getGuidePercent() {
        return guidePercent;
    }
}
