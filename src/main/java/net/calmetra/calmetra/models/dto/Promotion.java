package net.calmetra.calmetra.models.dto;

import androidx.annotation.Keep;

import net.calmetra.calmetra.app.collections.NetworkCarrier;

/** A bundle as the airtime list shows it: its title, description, cost, carrier and code. */
@Keep
public class Promotion {
    private String title;
    private String description;
    private long cost;
    private NetworkCarrier network;
    private String code;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getCost() {
        return cost;
    }

    public NetworkCarrier getNetwork() {
        return network;
    }

    public String getCode() {
        return code;
    }
}
