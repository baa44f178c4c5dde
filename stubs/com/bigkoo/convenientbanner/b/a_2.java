package com.bigkoo.convenientbanner.b;

/**
 * Stand-in for ConvenientBanner's holder creator (CBViewHolderCreator, ProGuard name a_2; the
 * library is not served): makes a new page holder each call.
 */
public interface a_2<Holder> {

    Holder a();
}
