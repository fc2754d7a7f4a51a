// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner): makes one page holder.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
