/*
 * Builds keyframe sets whose values sit at even fractions from 0 to 1 and returns float or int
 * subclasses. The constructor stores the keyframes in order, keeps the first and last ones, and
 * takes the set's interpolator from the last keyframe. A TypeEvaluator can be attached through
 * setListener.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Ordered keyframes of an animation, with factories for float and int values.
 */
public abstract class KeyframeSet {
    public int size;
    public Keyframe firstKeyframe;
    public Keyframe lastKeyframe;
    public Interpolator interpolator;
    public ArrayList keyframes;
    public TypeEvaluator listener;

    /**
     * At least one keyframe is needed, since an empty array makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public KeyframeSet(Keyframe... keyframes) {
        this.size = keyframes.length;
        this.keyframes = new ArrayList();
        this.keyframes.addAll(Arrays.asList(keyframes));
        this.firstKeyframe = (Keyframe) this.keyframes.get(0);
        this.lastKeyframe = (Keyframe) this.keyframes.get(this.size - 1);
        this.interpolator = this.lastKeyframe.getInterpolator();
    }

    /**
     * Values are spread evenly, so {10, 20, 30} gives fractions 0, 0.5 and 1. A single value gives
     * a start keyframe at 0 with no value and an end at 1 holding it. An empty call still
     * allocates two slots, then reads values[0] and throws ArrayIndexOutOfBoundsException.
     */
    public static KeyframeSet ofFloat(float... values) {
        int numKeyframes = values.length;
        Keyframe.FloatKeyframe keyframes[] = new Keyframe.FloatKeyframe[Math.max(numKeyframes, 2)];
        if (numKeyframes == 1) {
            keyframes[0] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(0.0f);
            keyframes[1] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(1.0f, values[0]);
        } else {
            keyframes[0] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(0.0f, values[0]);
            for (int i = 1; i < numKeyframes; i++) {
                keyframes[i] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(((float) i) / ((float) (numKeyframes - 1)), values[i]);
            }
        }
        return new FloatKeyframeSet(keyframes);
    }

    /**
     * Same spacing rules as ofFloat, with int keyframes.
     */
    public static KeyframeSet ofInt(int... values) {
        int numKeyframes = values.length;
        Keyframe.IntKeyframe keyframes[] = new Keyframe.IntKeyframe[Math.max(numKeyframes, 2)];
        if (numKeyframes == 1) {
            keyframes[0] = (Keyframe.IntKeyframe) Keyframe.ofInt(0.0f);
            keyframes[1] = (Keyframe.IntKeyframe) Keyframe.ofInt(1.0f, values[0]);
        } else {
            keyframes[0] = (Keyframe.IntKeyframe) Keyframe.ofInt(0.0f, values[0]);
            for (int i = 1; i < numKeyframes; i++) {
                keyframes[i] = (Keyframe.IntKeyframe) Keyframe.ofInt(((float) i) / ((float) (numKeyframes - 1)), values[i]);
            }
        }
        return new IntKeyframeSet(keyframes);
    }

    public abstract KeyframeSet copy();

    public void setListener(TypeEvaluator listener) {
        this.listener = listener;
    }

    @Override
    public String toString() {
        // The result starts with one space and puts two spaces after each value.
        String returnVal = " ";
        for (int i = 0; i < this.size; i++) {
            returnVal = returnVal + "" + ((Keyframe) this.keyframes.get(i)).getValue() + "  ";
        }
        return returnVal;
    }
}
