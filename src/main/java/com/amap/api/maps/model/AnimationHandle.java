package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.interfaces.IAnimation;

/**
 * 动画的包装类，提供开始、停止、持续时间和重复执行的设置。
 */
public final class AnimationHandle {

  /**
   * Apart from equals, no method here catches delegate exceptions. They propagate to the caller.
   */
  private IAnimation a;

  /**
   * 构造{@link AnimationHandle}对象
   */
  public AnimationHandle(IAnimation delegate) {
    this.a = delegate;
  }

  /**
   * 开始动画
   */
  public final void a() {
    a.b();
  }

  /**
   * 停止动画
   */
  public final void b() {
    a.c();
  }

  /**
   * 返回动画id
   */
  public final String c() {
    return a.d();
  }

  /**
   * 设置动画持续时间
   */
  public final void a(float duration) {
    a.a(duration);
  }

  /**
   * 获取动画持续时间
   */
  public final float d() {
    return a.e();
  }

  /**
   * 设置是否重复执行动画
   */
  public final void a(boolean repeat) {
    a.d(repeat);
  }

  /**
   * 判断动画是否重复执行动画
   */
  public final boolean e() {
    return a.f();
  }

  /**
   * 判断两个{@link AnimationHandle}对象是否相同
   */
  @Override
  public final boolean equals(Object other) {
    boolean b = false;
    if (other != null && other instanceof AnimationHandle) {
      try {
        // A delegate that throws during the comparison yields false.
        b = this.a.a(((AnimationHandle) other).a);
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
    // The hash comes from the delegate, in line with equals. A delegate exception propagates.
    return a.g();
  }

}
