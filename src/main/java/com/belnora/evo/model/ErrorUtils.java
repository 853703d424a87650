package com.belnora.evo.model;

import com.belnora.evo.services.RetrofitClient;

import java.lang.annotation.Annotation;

import l.h_2;
import l.t;

public class ErrorUtils {

    /**
     * Any exception during conversion yields an empty APIError whose getResponse() is null, so
     * callers must check that before reading code, description or status.
     */
    public static APIError parseError(t<?> response) {
        h_2 converter = RetrofitClient.getClient()
                .h(APIError.class, new Annotation[0]);

        APIError error;
        try {
            error = (APIError) converter.a(response.d());
        } catch (Exception e) {
            return new APIError();
        }

        return error;
    }
}
