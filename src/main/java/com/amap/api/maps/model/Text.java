package com.amap.api.maps.model;

import android.graphics.Typeface;

import com.autonavi.amap.mapcore.interfaces.IText;

/**
 * 文字标注，提供位置、内容、颜色、字体、对齐方式、可见性、旋转角和行间距等属性的设置。
 */
public final class Text {

	/**
	 * Every method forwards to this delegate. Only destroy() checks it for null.
	 */
	private IText delegate;

	/**
	 * 构造{@link Text}对象
	 * */
	public Text(IText delegate) {
		// The delegate is stored without a null check. With null, remove() and the guarded getters
		// print the error and return their defaults, and destroy() does nothing.
		this.delegate = delegate;
	}
    
	/**
	 * 从地图上删除此文本标注
	 * */
	public final void remove() {
		// With a null delegate, the NullPointerException here is caught and printed like any other
		// failure.
		try {
			delegate.remove();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 控制并且显示文本标注的界面
	 * */
	public final void destroy() {
		try {
			// This is the only null check on the delegate. It makes destroy() a no-op rather than a
			// printed error.
			if (delegate != null) {
				delegate.destroy(true);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取文本标注的内容
	 * */
	public final String getId() {
		try {
			return delegate.getId();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Null here means the delegate threw.
		return null;
	}

	/**
	 * 设置文本标注的坐标位置
	 * */
	public final void setPosition(LatLng position) {
		try {
			// The setters swallow delegate failures. A failed set only prints a stack trace, and
			// the caller cannot tell it from success.
			delegate.setPosition(position);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取文本标注的坐标位置
	 * */
	public final LatLng getPosition() {
		try {
			return delegate.getPosition();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Null here means the delegate threw, not that the position is unset.
		return null;
	}

	/**
	 * 设置文本标注的内容
	 * */
	public final void setText(String text) {
		try {
			delegate.setText(text);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取文本标注的唯一标示
	 * */
	public final String getText() {
		try {
			return delegate.getText();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Null here means the delegate threw.
		return null;
	}

	/**
	 * 设置文本标注的背景颜色属性
	 * 
	 * @param color
	 *            (Color.argb , Color.parseColor) 自定义数值型颜色
	 * @see TextOptions 
	 **/
	public final void setBackgroundColor(int color) {
		try {
			delegate.setBackgroundColor(color);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取文本标注的背景颜色
	 * */
	public final int getBackgroundColor() {
		try {
			return delegate.getBackgroundColor();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// A failure returns 0, which is also a valid colour value.
		return 0;
	}

	/**
	 * 设置文本标注的颜色属性
	 * 
	 * @param color
	 *            (Color.argb , Color.parseColor) 自定义数值型颜色
	 * @see TextOptions 
	 **/
	public final void setFontColor(int color) {
		try {
			delegate.setFontColor(color);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取文本标注的颜色
	 * */
	public final int getFontColor() {
		try {
			return delegate.getFontColor();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// A failure returns 0, which is also the int for a fully transparent colour.
		return 0;
	}

	/**
	 * 设置文本标注的字体尺寸
	 * 
	 * @param fontSize
	 *            字体尺寸
	 * @see TextOptions 
	 * */
	public final void setFontSize(int fontSize) {
		try {
			delegate.setFontSize(fontSize);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取文本标注的字体尺寸
	 * */
	public final int getFontSize() {
		try {
			return delegate.getFontSize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// A failure returns 0, so a real size of 0 cannot be told apart from an error.
		return 0;
	}

	/**
	 * 设置文本标注的字体样式
	 * 
	 * @param typeface
	 *            传入不同的 Typeface 来实现不同的文本样式
	 */
	public final void setTypeface(Typeface typeface) {
		try {
			delegate.setTypeface(typeface);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取文本标注的字体样式
	 * */
	public final Typeface getTypeface() {
		try {
			return delegate.getTypeface();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Null means the delegate threw. It does not necessarily mean no typeface was set.
		return null;
	}

	/**
	 * 设置文本标注内容的对齐方式
	 * 
	 * @param ax
	 *            水平方向对齐方式
	 * @param ay
	 *            竖直方向对齐方式
	 * @see TextOptions 
	 * */
	public final void setAlign(int ax, int ay) {
		try {
			// The horizontal and vertical flags are passed separately. For example,
			// setAlign(ALIGN_LEFT, ALIGN_TOP) passes 1 and 8.
			delegate.setAlign(ax, ay);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取文本标注内容的对齐方式属性
	 * */
	public final int getAlignX() {
		try {
			return delegate.getAlignX();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// A failure returns 0, which looks the same as a real value of 0.
		return 0;
	}
	
	/**
	 * 获取文本标注的Zindex
	 * */
	public final int getAlignY() {
		try {
			return delegate.getAlignY();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// A failure returns 0, which looks the same as a zIndex of 0.
		return 0;
	}

	/**
	 * 设置文本是否可见
	 * */
	public final void setVisible(boolean visible) {
		try {
			delegate.setVisible(visible);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取文本是否可见
	 * */
	public final boolean isVisible() {
		try {
			return delegate.isVisible();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// A failure returns false, which looks the same as hidden.
		return false;
	}

	/**
	 * 判断两个{@link Text}是否相同。
	 */
    @Override
    public final boolean equals(Object o){
        try {
            // instanceof rejects null. The delegates compare the underlying objects, and an
            // exception makes the result false.
            if (o instanceof Text) return delegate.equalsRemote(((Text) o).delegate);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

	/**
	 * 返回hashcode值
	 */
    @Override
    public final int hashCode(){
        // There is no try/catch here or in the tag, rotation-getter and line-spacing methods.
        // Delegate exceptions, including a null delegate, reach the caller.
        return delegate.hashCodeRemote();
    }

	/**
	 * {@link Text}中添加自定义Object
	 */
    public final void setObject(Object tag) {
        delegate.setObject(tag);
    }

	/**
	 * {@link Text}中获取自定义Object
	 */
    public final Object getObject() {
        return delegate.getObject();
    }

	/**
	 * 设置旋转角
	 */
	public final void setRotate(float rotate) {
		try {
			delegate.setRotate(rotate);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取旋转角
	 */
	public final float getRotate() {
		return delegate.getRotate();
	}
	
	// 文字样式位标志
	public final static int ALIGN_LEFT = 1;
	
	/**
	 * Each flag is a separate bit (1, 2, 4, 8, 16, 32), so flags combine with |. For example, ALIGN_LEFT |
	 * ALIGN_CENTER_HORIZONTAL == 5.
	 */
	public final static int ALIGN_RIGHT = 1 << 1;
	
	public final static int ALIGN_CENTER_HORIZONTAL = 1 << 2;
	/**
	 * Bits 0 to 2 are horizontal and bits 3 to 5 are vertical, so one flag of each can be
	 * combined. For example, ALIGN_RIGHT | ALIGN_BOTTOM == 18.
	 */
	public final static int ALIGN_TOP = 1 << 3;
	public final static int ALIGN_BOTTOM = 1 << 4;
	public final static int ALIGN_CENTER_VERTICAL = 1 << 5;

	/**
	 * Config line spacing multiple by default.
	 * 
	 * @param scale
	 */
	public final void setLineSpacing(float scale){
		// The scale is passed through unchecked. Zero or negative values reach the delegate as
		// given.
		delegate.setLineSpacing(scale);
	}

	/**
	 * get line spacing multiple by default.
	 */
	public final float getLineSpacing(){
		return delegate.getLineSpacing();
	}
}
