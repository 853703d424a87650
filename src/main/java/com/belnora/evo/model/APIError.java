/*
 * Holds the body of a failed call: an inner Error whose code, description and status are read
 * through getCode(), description() and status(); no setters exist for them.
 */
package com.belnora.evo.model;

public class APIError {

    Error response;

    public Error getResponse() {
        return response;
    }

    public void setResponse(Error response) {
        this.response = response;
    }

    /**
     * Non-static, so each Error instance belongs to an enclosing APIError.
     */
    public class Error {

        private int code;
        private String description;
        private String status;

        public String description() {
            return description;
        }


        public int getCode() {
            return code;
        }

        public String status() {
            return status;
        }
    }
}
