package com.belnora.evo.model;

/**
 * The "response" part of a server answer, e.g. status "SUCCESS" with a description.
 */
public class Response {
    private String status;
    private String description;

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }
}
