/*
 * Wraps an IPolygon delegate and passes calls for points, holes, stroke, fill, z-index, visibility
 * and hit testing on to it. Each call is wrapped in a catch of Throwable that prints the trace, so
 * failures never reach the caller. When a call fails, getters return a fallback of null, 0 or
 * false instead of a value.
 */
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
	 * Must be non-null: no method checks it, so a null delegate shows up as a printed
	 * NullPointerException followed by the fallback value.
	 */
	private IPolygon delegate;
	/**
	 * 构造{@link Polygon}对象
	 * */
	public Polygon(IPolygon delegate) {
		this.delegate = delegate;
	}
	
	/**
	 * 销毁多边形
	 */
	public final void remove() {
		try {
			delegate.remove();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取当前多边形的唯一标识id
	 * */
	public final String getId() {
		try {
			return delegate.getId();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Also returned when the delegate throws, so a null id can mean a failed call.
		return null;
	}

	/**
	 * 设置多边形的点坐标
	 * */
	public final void setPoints(List<LatLng> points) {
		try {
			delegate.setPoints(points);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形的点坐标
	 * */
	public final List<LatLng> getPoints() {
		try {
			return delegate.getPoints();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 设置多边形的挖空列表
	 * */
	public final void setHoleOptions(List<BaseHoleOptions> holes) {
		try { 
			delegate.setHoleOptions(holes);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形的挖空列表
	 * */
	public final List<BaseHoleOptions> getHoleOptions() {
		try {
			return delegate.getHoleOptions();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 设置多边形的边框宽度
	 * */
	public final void setStrokeWidth(float width) {
		try {
			delegate.setStrokeWidth(width);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形的边框宽度
	 * */
	public final float getStrokeWidth() {
		try {
			return delegate.getStrokeWidth();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// A width of 0 can mean a real zero or a failed delegate call, and callers cannot tell
		// them apart.
		return 0;
	}

	/**
	 * 设置多边形的填充色
	 * */
	public final void setFillColor(int color) {
		try {
			delegate.setFillColor(color);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形的填充色
	 * */
	public final int getFillColor() {
		try {
			return delegate.getFillColor();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 设置多边形的边框颜色
	 * */
	public final void setStrokeColor(int color) {
		try {
			delegate.setStrokeColor(color);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形的边框颜色
	 * */
	public final int getStrokeColor() {
		try {
			return delegate.getStrokeColor();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 设置多边形 的的Zindex
	 * */
	public final void setZIndex(float zIndex) {
		try {
			delegate.setZIndex(zIndex);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形的Zindex值
	 * */
	public final float getZIndex() {
		try {
			return delegate.getZIndex();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 设置多边形是否可见
	 * */
	public final void setVisible(boolean visible) {
		try {
			delegate.setVisible(visible);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取多边形是否可见
	 * */
	public final boolean isVisible() {
		try {
			return delegate.isVisible();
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
	public final boolean contains(LatLng pt) {
		try {
			return delegate.contains(pt);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// A failed hit test reads the same as a point outside the polygon.
		return false;
	}

	/**
	 * 判断两个{@link Polygon}对象是否相同
	 * */
	@Override
	public final boolean equals(Object other) {
		boolean b = false;
		// Null or non-Polygon arguments give false without touching the delegate, and a throwing
		// equalsRemote also leaves false.
		if (other != null && other instanceof Polygon) {
			try {
				b = this.delegate.equalsRemote(((Polygon) other).delegate);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return b;
	}
	
    @Override
    public final int hashCode() {
		try {
			return delegate.hashCodeRemote();
		} catch (Throwable e) {
		}
		// If hashCodeRemote throws, the error is dropped without a trace and Object's identity
		// hash is used instead.
		return super.hashCode();
	} 
}
