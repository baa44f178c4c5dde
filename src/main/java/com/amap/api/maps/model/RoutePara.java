package com.amap.api.maps.model;

/**
 * 保存类型序号（0-8）、模式序号（0-5）、两个坐标点和两段文字的参数类
 * 
 */
public class RoutePara {

	private int a = 0;

	private int b = 0;

	private LatLng c;

	private LatLng d;

	private String e;

	private String f;

	public int a() {
		return a;
	}

	public void a(int typeIndex) {
		// Values outside 0..8 are ignored and the previous value stays, starting at 0. For
		// example, a(9) changes nothing.
		if (typeIndex >= 0 && typeIndex < 9) {
			this.a = typeIndex;
		}
	}

	public int b() {
		return b;
	}

	public void b(int modeIndex) {
		if (modeIndex >= 0 && modeIndex < 6) {
			this.b = modeIndex;
		}
	}

	public LatLng c() {
		return c;
	}

	public void a(LatLng originPoint) {
		this.c = originPoint;
	}

	public LatLng d() {
		return d;
	}

	public void b(LatLng targetPoint) {
		this.d = targetPoint;
	}

	/**
	 * e() returns field f (the snippet) and f() returns field e (the title). The getter letters do
	 * not match the field letters.
	 */
	public String e() {
		return f;
	}

	public void a(String snippet) {
		this.f = snippet;
	}

	public String f() {
		return e;
	}

	public void b(String title) {
		this.e = title;
	}

}
