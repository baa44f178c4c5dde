/*
 * Interface with no members that classes can implement as a type tag.
 */
package com.ValneTro.Credit.base;

public interface Marker {
}
