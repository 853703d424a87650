/*
 * Wraps a Response with a list of DataItem entries; data stays null until setData runs, so check
 * it before iterating.
 */
package com.belnora.evo.model;

import java.util.List;

public class DeviceUserResponseModal {
    private Response response;
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public Response getResponse() {
        return response;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
