/*
 * Wraps an IAnimation delegate and passes start, stop, id, duration and repeat calls straight to
 * it, so the handle keeps no animation state of its own.
 */
package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.interfaces.IAnimation;

/**
 * 动画的包装类，提供开始、停止、持续时间和重复执行的设置。
 */
public final class AnimationHandle {

  /**
   * Must be non-null, since every method calls it directly with no null check.
   */
  private IAnimation delegate;

  /**
   * 构造{@link AnimationHandle}对象
   */
  public AnimationHandle(IAnimation delegate) {
    this.delegate = delegate;
  }

  /**
   * 开始动画
   */
  public final void start() {
    delegate.start();
  }

  /**
   * 停止动画
   */
  public final void stop() {
    delegate.stop();
  }

  /**
   * 返回动画id
   */
  public final String getId() {
    return delegate.getId();
  }

  /**
   * 设置动画持续时间
   */
  public final void setDuration(float duration) {
    delegate.setDuration(duration);
  }

  /**
   * 获取动画持续时间
   */
  public final float getDuration() {
    return delegate.getDuration();
  }

  /**
   * 设置是否重复执行动画
   */
  public final void setRepeat(boolean repeat) {
    delegate.setRepeat(repeat);
  }

  /**
   * 判断动画是否重复执行动画
   */
  public final boolean isRepeat() {
    return delegate.isRepeat();
  }

  /**
   * 判断两个{@link AnimationHandle}对象是否相同
   */
  @Override
  public final boolean equals(Object other) {
    boolean b = false;
    if (other != null && other instanceof AnimationHandle) {
      try {
        // Equality is decided by the delegates' equalsRemote; if that throws, the trace is printed
        // and false is returned.
        b = this.delegate.equalsRemote(((AnimationHandle) other).delegate);
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
    return b;
  }

  /**
   * 返回hashcode值
   */
  @Override
  public final int hashCode() {
    // Unlike equals, a failure here is not caught and reaches the caller.
    return delegate.hashCodeRemote();
  }

}
