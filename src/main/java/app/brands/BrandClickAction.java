/*
 * Adapts a brand tap from BrandGroupView into a selectBrand call on the holder's BrandHandler.
 */
package app.brands;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import brands.BrandHandler;

import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kg.eltavel.app.data.Brand;

public final class BrandClickAction extends Lambda<Unit> implements Function1<Brand, Unit> {
    public final BrandsViewHolder holder;

    public BrandClickAction(BrandsViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Unit invoke(Brand it) {
        Intrinsics.checkNotNullParameter("it", it);
        // The listener is read when the tap happens rather than when this object is built, so a
        // holder without a listener ignores the tap.
        BrandHandler listener = holder.listener;
        if (listener != null) {
            listener.selectBrand(it);
        }
        return Unit.INSTANCE;
    }
}
