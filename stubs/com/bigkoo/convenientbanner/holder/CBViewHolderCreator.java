package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner's holder creator (the library is not served): makes a new page
 * holder each call.
 */
public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}
