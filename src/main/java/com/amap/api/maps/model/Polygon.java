package com.amap.api.maps.model;

import com.autonavi.amap.mapcore.interfaces.IPolygon;

import java.util.List;

/**
 * 多边形，属性包括：
 * 边框宽度
 * 边框颜色
 * 填充颜色
 */
public final class Polygon {
	/**
	 * Every method forwards to this delegate. The constructor does not check it for null.
	 */
	private IPolygon a;
	/**
	 * 构造{@link Polygon}对象
	 * */
	public Polygon(IPolygon pDelegate) {
		this.a = pDelegate;
	}
	
	/**
	 * 销毁多边形
	 */
	public final void a() {
		// Any Throwable from the delegate, including a null delegate, is printed and swallowed.
		// Every accessor in this class follows this pattern, so callers never see the error.
		try {
			a.d_();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取当前多边形的唯一标识id
	 * */
	public final String b() {
		try {
			return a.c();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Null here only means the delegate threw. It does not necessarily mean the polygon has no
		// id.
		return null;
	}

	/**
	 * 设置多边形的点坐标
	 * */
	public final void a(List<LatLng> points) {
		try {
			a.a(points);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形的点坐标
	 * */
	public final List<LatLng> c() {
		try {
			return a.h();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 设置多边形的挖空列表
	 * */
	public final void b(List<BaseHoleOptions> holes) {
		try { 
			a.b(holes);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形的挖空列表
	 * */
	public final List<BaseHoleOptions> d() {
		try {
			return a.o();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 设置多边形的边框宽度
	 * */
	public final void a(float width) {
		try {
			a.b(width);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形的边框宽度
	 * */
	public final float e() {
		try {
			return a.i();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// A failure returns 0, which looks the same as a real width of 0.
		return 0;
	}

	/**
	 * 设置多边形的填充色
	 * */
	public final void a(int color) {
		try {
			a.b(color);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形的填充色
	 * */
	public final int f() {
		try {
			return a.n();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 设置多边形的边框颜色
	 * */
	public final void b(int color) {
		try {
			a.a(color);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形的边框颜色
	 * */
	public final int g() {
		try {
			return a.m();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 设置多边形 的的Zindex
	 * */
	public final void b(float zIndex) {
		try {
			a.a(zIndex);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形的Zindex值
	 * */
	public final float h() {
		try {
			return a.d();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 设置多边形是否可见
	 * */
	public final void a(boolean visible) {
		try {
			a.a(visible);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形是否可见
	 * */
	public final boolean i() {
		try {
			return a.e();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 判断这个点是否在这个多边形里面
	 * 
	 * @param pt
	 *            想要判断的点坐标
	 * */
	public final boolean a(LatLng pt) {
		try {
			return a.a(pt);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// A failure returns false, so an error reads the same as "point is outside".
		return false;
	}

	/**
	 * 判断两个{@link Polygon}对象是否相同
	 * */
	@Override
	public final boolean equals(Object other) {
		boolean b = false;
		if (other != null && other instanceof Polygon) {
			try {
				// Equality is decided by the two delegates, not by wrapper identity. A comparison
				// that throws counts as unequal.
				b = this.a.a(((Polygon) other).a);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return b;
	}
	
    @Override
    public final int hashCode() {
		try {
			// The hash also comes from the delegate, matching equals. If the delegate throws, it
			// silently falls back to the identity hash.
			return a.f();
		} catch (Throwable e) {
		}
		return super.hashCode();
	} 
}
