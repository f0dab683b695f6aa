/*
 * Builds a flip-and-zoom transition between two views, or a flip of one view back onto itself when
 * both arguments are the same view. getAnimations picks the mode. For two views it returns one
 * AnimationSet per view: the first view shrinks and flips away during the first half of mDuration,
 * and the second flips in and grows back during the second half. For one view it returns a single
 * set holding all four steps plus a FunctionalAnimation that swaps fill flags. The listener
 * callbacks toggle visibility so the first view shows while its set runs and the second view
 * afterward. Direction comes from child order within the parents, or, in place, from a static map
 * that every instance shares and that remembers each view's last direction.
 */
package nz.co.meldavia.android.animation.controller;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nz.co.meldavia.android.animation.JSAAnimationController;
import nz.co.meldavia.android.animation.JSATargettedAnimation;
import nz.co.meldavia.android.animation.animation.JSAAnimationSet;
import nz.co.meldavia.android.animation.animation.JSAFlip3d;
import nz.co.meldavia.android.util.JSAMapUtil;

public class JSAFlipZoomAnimationController implements JSAAnimationController {
    protected static final long DEFAULT_DURATION = 1000l;
    protected static final float DEFAULT_ZOOM_DOWN_TO_LEVEL = 0.75f;
    protected static final double DEFAULT_ZOOM_FLIP_OVERLAP = 0.75f;

    protected long mDuration = DEFAULT_DURATION;
    protected float mZoomDownToLevel = DEFAULT_ZOOM_DOWN_TO_LEVEL;
    protected double mZoomFlipOverlap = DEFAULT_ZOOM_FLIP_OVERLAP;
    /**
     * Only read on the in-place path; when false, every in-place run uses the left-to-right
     * direction.
     */
    protected boolean mToggleInPlaceDirection;
    /**
     * Static, so it is shared by every controller instance; it is keyed by System.identityHashCode
     * of the view and created lazily on the first in-place run.
     */
    protected static Map<Integer, Boolean> mLastInPlaceAnimationMap;
    protected View mFirstView;
    protected View mSecondView;

    /**
     * Needs at least two views and reads only the first two; passing the same view twice selects
     * the in-place animation.
     */
    public JSAFlipZoomAnimationController(final View... views) {
        mFirstView = views[0];
        mSecondView = views[1];
    }

    @Override
    public List<JSATargettedAnimation> getAnimations(final List<JSATargettedAnimation> transitionAnimations) {
        // determine if we are changing in place or switching elements
        if (mFirstView == mSecondView) {
            return getInPlaceAnimations(transitionAnimations);
        }

        final List<JSATargettedAnimation> animationList = new ArrayList<JSATargettedAnimation>();
        final boolean right = flipRight();
        // Each phase lasts a quarter of mDuration plus overlap times a quarter, and the inner
        // delay is the rest of that quarter; with the defaults (1000 ms, 0.75) this gives 250 +
        // 187 = 437 ms and 62 ms, both truncated by the long casts.
        final long left2RightAnimStartOffset = (mDuration / 4l) + (long) ((mDuration / 4l) * mZoomFlipOverlap);
        final long left2RightAnimOffset = (long) ((mDuration / 4l) * (1 - mZoomFlipOverlap));

        {
            // first view zooms down and flips away
            final View targetView = mFirstView;
            // The interpolator is shared (constructor argument true), so the
            // AccelerateInterpolator set below applies to both the zoom and the flip.
            final AnimationSet animSet = new AnimationSet(true);

            animSet.setInterpolator(new AccelerateInterpolator());

            animationList.add(new JSATargettedAnimation(animSet, targetView));

            // The pivot is the view's centre, read from its current width and height with integer
            // division; a view not yet laid out reports 0 and pivots at its top-left corner.
            Animation zoomAnim = new ScaleAnimation(1.0f, mZoomDownToLevel, 1.0f, mZoomDownToLevel, targetView.getWidth() / 2, targetView.getHeight() / 2);
            zoomAnim.setDuration(left2RightAnimStartOffset);

            animSet.addAnimation(zoomAnim);

            Animation flipAnim = new JSAFlip3d(0.0f, right ? -90.0f : 90.0f, targetView.getWidth() / 2, targetView.getHeight() / 2);
            flipAnim.setDuration(left2RightAnimStartOffset);
            // With the defaults the flip starts at 62 ms and ends at 499 ms, so the first set
            // finishes just before the second set starts at 500 ms.
            flipAnim.setStartOffset(left2RightAnimOffset);

            animSet.addAnimation(flipAnim);
        }

        {
            // second view flips in and zooms back up, starting half way through
            final View targetView = mSecondView;
            final AnimationSet animSet = new AnimationSet(true);

            animSet.setInterpolator(new DecelerateInterpolator());
            // The whole second set is delayed by mDuration / 2, so with the defaults its flip runs
            // from 500 to 937 ms and its zoom from 562 to 999 ms.
            animSet.setStartOffset(mDuration / 2l);

            animationList.add(new JSATargettedAnimation(animSet, targetView));

            // Starts at the angle of opposite sign to where the first view ended, so when right is
            // true both flips move toward lower angles.
            Animation flipAnim = new JSAFlip3d(right ? 90.0f : -90.0f, 0.0f, targetView.getWidth() / 2, targetView.getHeight() / 2);
            flipAnim.setDuration(left2RightAnimStartOffset);

            animSet.addAnimation(flipAnim);

            Animation zoomAnim = new ScaleAnimation(mZoomDownToLevel, 1.0f, mZoomDownToLevel, 1.0f, targetView.getWidth() / 2, targetView.getHeight() / 2);
            zoomAnim.setDuration(left2RightAnimStartOffset);
            zoomAnim.setStartOffset(left2RightAnimOffset);

            animSet.addAnimation(zoomAnim);
        }

        return animationList;
    }

    protected List<JSATargettedAnimation> getInPlaceAnimations(final List<JSATargettedAnimation> transitionAnimations) {
        final List<JSATargettedAnimation> animationList = new ArrayList<JSATargettedAnimation>();

        // determine direction of anims
        boolean left2Right;
        int viewIdentity = System.identityHashCode(mFirstView);
        if (mLastInPlaceAnimationMap == null) {
            mLastInPlaceAnimationMap = new JSAMapUtil.FixedLengthMap<Integer, Boolean>(10);
        }

        // A view with no entry counts as if its last run was false.
        final boolean lastLeft2Right = mLastInPlaceAnimationMap.containsKey(viewIdentity) ? mLastInPlaceAnimationMap.get(viewIdentity) : false;

        // With toggling off this always gives true; with it on, a view alternates true, false,
        // true on successive runs, because only a stored true yields false.
        if (!mToggleInPlaceDirection || !lastLeft2Right) {
            left2Right = true;
        } else {
            left2Right = false;
        }

        // Stored before the animations are built, so the next call for this view sees this run's
        // direction.
        mLastInPlaceAnimationMap.put(System.identityHashCode(mFirstView), left2Right);

        final long left2RightAnimStartOffset = (mDuration / 4) + (long) ((mDuration / 4) * mZoomFlipOverlap);
        final long left2RightAnimOffset = (long) ((mDuration / 4) * (1 - mZoomFlipOverlap));

        // animation set used to control playback of animations
        final AnimationSet animSet = new JSAAnimationSet(false);
        // The set is built with false, so children keep their own interpolators, and the set does
        // not apply its start state before it begins.
        animSet.setFillBefore(false);

        final View targetView = mFirstView;

        Animation zoomAnim = new ScaleAnimation(1.0f, mZoomDownToLevel, 1.0f, mZoomDownToLevel, targetView.getWidth() / 2, targetView.getHeight() / 2);
        zoomAnim.setInterpolator(new AccelerateInterpolator());
        zoomAnim.setDuration(left2RightAnimStartOffset);
        // Fill-after keeps the view shrunk through the gap between the two flips;
        // FunctionalAnimation clears this flag when it ends.
        zoomAnim.setFillAfter(true);

        animSet.addAnimation(zoomAnim);

        Animation flipAnim = new JSAFlip3d(0.0f, left2Right ? -90.0f : 90.0f, targetView.getWidth() / 2, targetView.getHeight() / 2);
        flipAnim.setInterpolator(new AccelerateInterpolator());
        flipAnim.setDuration(left2RightAnimStartOffset);
        flipAnim.setStartOffset(left2RightAnimOffset);

        animSet.addAnimation(flipAnim);

        flipAnim = new JSAFlip3d(left2Right ? 90.0f : -90.0f, 0.0f, targetView.getWidth() / 2, targetView.getHeight() / 2);
        flipAnim.setInterpolator(new DecelerateInterpolator());
        flipAnim.setDuration(left2RightAnimStartOffset);
        // The flip back starts at mDuration / 2 (500 ms with the defaults), just after the flip
        // out ends at 499 ms.
        flipAnim.setStartOffset(mDuration / 2l);

        animSet.addAnimation(flipAnim);

        zoomAnim = new ScaleAnimation(mZoomDownToLevel, 1.0f, mZoomDownToLevel, 1.0f, targetView.getWidth() / 2, targetView.getHeight() / 2);
        zoomAnim.setInterpolator(new DecelerateInterpolator());
        zoomAnim.setDuration(left2RightAnimStartOffset);
        // The zoom back starts after the same inner delay the first phase uses: 562 ms with the
        // defaults, ending at 999 ms.
        zoomAnim.setStartOffset((mDuration / 2l) + left2RightAnimOffset);
        zoomAnim.setFillAfter(true);

        animSet.addAnimation(zoomAnim);

        // create a functional animation to be used when animation is complete
        final FunctionalAnimation functionalAnim = new FunctionalAnimation(animSet.getAnimations().get(0), zoomAnim);
        // Index 0 of the set is the zoom-down added first; the functional animation spans the same
        // 0 to 437 ms, so it acts exactly when the zoom-down finishes.
        functionalAnim.setDuration(left2RightAnimStartOffset);

        animSet.addAnimation(functionalAnim);

        animationList.add(new JSATargettedAnimation(animSet, targetView));

        return animationList;
    }

    /**
     * Returns true when the first view's index in its parent is lower than the second view's index
     * in its parent; the parents may differ and only the indices are compared. If either parent is
     * not a ViewGroup the result is false.
     */
    protected boolean flipRight() {
        if (mFirstView.getParent() instanceof ViewGroup && mSecondView.getParent() instanceof ViewGroup) {
            final ViewGroup left = (ViewGroup) mFirstView.getParent();
            final ViewGroup right = (ViewGroup) mSecondView.getParent();

            return left.indexOfChild(mFirstView) < right.indexOfChild(mSecondView);
        }

        return false;
    }

    @Override
    public void onAnimationStart(final JSATargettedAnimation animation, final List<JSATargettedAnimation> animationList) {
        // Callbacks for the second view's set, and every in-place callback, do nothing.
        if (animation.getTarget() == mFirstView && mFirstView != mSecondView) {
            // hide second view, show first view
            mSecondView.setVisibility(View.INVISIBLE);
            mFirstView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(final JSATargettedAnimation animation, final List<JSATargettedAnimation> animationList) {
    }

    @Override
    public void onAnimationEnd(final JSATargettedAnimation animation, final List<JSATargettedAnimation> animationList) {
        // The first view's set ends at about mDuration / 2, when the second view's set begins, so
        // this swap reveals the second view for its flip in.
        if (animation.getTarget() == mFirstView && mFirstView != mSecondView) {
            // hide first view, show second view
            mFirstView.setVisibility(View.INVISIBLE);
            mSecondView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean allowInterruptions() {
        return false;
    }

    /**
     * Uses the defaults: 1000 ms, zoom level 0.75, overlap 0.75, no toggling.
     */
    public static class Builder implements JSAAnimationController.Builder {

        @Override
        public JSAAnimationController build(final View... views) {
            return new JSAFlipZoomAnimationController(views);
        }

    }

    public static class DetailedBuilder implements JSAAnimationController.Builder {
        protected long mDuration = DEFAULT_DURATION;
        protected float mZoomDownToLevel = DEFAULT_ZOOM_DOWN_TO_LEVEL;
        protected double mZoomFlipOverlap = DEFAULT_ZOOM_FLIP_OVERLAP;
        protected boolean mToggleInPlaceDirection;

        /**
         * Keeps the default zoom level and overlap; toggling stays off unless the four-argument
         * constructor is used.
         */
        public DetailedBuilder(final long duration) {
            mDuration = duration;
        }

        public DetailedBuilder(final long duration, final float zoomDownToLevel, final double zoomFlipOverlap) {
            mDuration = duration;
            mZoomDownToLevel = zoomDownToLevel;
            mZoomFlipOverlap = zoomFlipOverlap;
        }

        public DetailedBuilder(final long duration, final float zoomDownToLevel, final double zoomFlipOverlap, final boolean toggleInPlaceDirection) {
            mDuration = duration;
            mZoomDownToLevel = zoomDownToLevel;
            mZoomFlipOverlap = zoomFlipOverlap;
            mToggleInPlaceDirection = toggleInPlaceDirection;
        }

        @Override
        public JSAAnimationController build(final View... views) {
            final JSAFlipZoomAnimationController controller = new JSAFlipZoomAnimationController(views);
            // Settings are copied after construction, since the controller's constructor only
            // reads the views.
            controller.mDuration = mDuration;
            controller.mZoomDownToLevel = mZoomDownToLevel;
            controller.mZoomFlipOverlap = mZoomFlipOverlap;
            controller.mToggleInPlaceDirection = mToggleInPlaceDirection;

            return controller;
        }

    }

    /**
     * Used purely to allow functional changes to occur based on an animation.
     */
    public static class FunctionalAnimation extends Animation {
        protected Animation mAnimation1;
        protected Animation mAnimation2;

        public FunctionalAnimation(final Animation animation1, final Animation animation2) {
            mAnimation1 = animation1;
            mAnimation2 = animation2;
        }

        @Override
        protected void applyTransformation(final float interpolatedTime, final Transformation t) {
            // Never touches the transformation, so it has no visual effect; only the frame where
            // interpolated time is exactly 1.0 changes the fill flags.
            if (interpolatedTime != 1.0f) {
                return;
            }

            // The zoom-down stops holding its end scale, and the zoom-up applies its starting
            // scale (mZoomDownToLevel) before it begins, so the shrunk size is now held by the
            // later animation.
            mAnimation1.setFillAfter(false);
            mAnimation2.setFillBefore(true);
        }

    }

}
