/*
 * Builds view animations: an enter set that fades in and shrinks to full size at a fixed offset,
 * and a plain slide. Each part lasts 550 ms and holds its end state.
 */
package com.lornelia.boxpc.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper  {
    /**创建飞入动画*/
    public static Animation createEnterAnimation(float fromX,float fromY){
        AnimationSet runAnimation=new AnimationSet(true);
        // Start and end are the same point, so the view stays at this offset rather than
        // travelling.
        Animation translate=new TranslateAnimation(fromX,fromX,fromY,fromY);
        translate.setFillAfter(true);
        translate.setDuration(550);
        Animation alpha=new AlphaAnimation(0.1f,1f);
        alpha.setFillAfter(true);
        alpha.setDuration(550);
        Animation scale=new ScaleAnimation(1.2f,1f,1.2f,1f);
        scale.setFillAfter(true);
        scale.setDuration(550);
        runAnimation.addAnimation(translate);
        runAnimation.addAnimation(alpha);
        runAnimation.addAnimation(scale);
        return runAnimation;
    }

    /**创建移动动画*/
    public static Animation createSlideAnimation(float fromX,float fromY){
        // Slides from the view's own place by the given distances, despite the from names.
        Animation translate=new TranslateAnimation(0,fromX,0,fromY);
        translate.setFillAfter(true);
        translate.setDuration(550);
        return translate;
    }
}
