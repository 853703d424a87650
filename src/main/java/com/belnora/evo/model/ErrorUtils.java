/*
 * Turns the error body of a failed Retrofit response into an APIError using the converter from
 * RetrofitClient.getClient(). Any exception during conversion yields a new, empty APIError whose
 * getResponse() returns null.
 */
package com.belnora.evo.model;

import com.belnora.evo.services.RetrofitClient;

import java.lang.annotation.Annotation;

import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

    public static APIError parseError(Response<?> response) {
        Converter converter = RetrofitClient.getClient()
                .responseBodyConverter(APIError.class, new Annotation[0]);

        APIError error;
        try {
            error = (APIError) converter.convert(response.errorBody());
        } catch (Exception e) {
            return new APIError();
        }

        return error;
    }
}
