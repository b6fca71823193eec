/*
 * Extends LinkResponseBase with a public list of Promotion entries, null until the field is
 * assigned.
 */
package net.calmetra.calmetra.models.dto.responses;

import androidx.annotation.Keep;

import java.util.List;

import api.LinkResponseBase;

import net.calmetra.calmetra.models.Promotion;

@Keep
public class PromotionsResponse extends LinkResponseBase {
    public List<Promotion> data;
}
