/*
 * Builds a key set from the document's "keys" array, turning each entry, in array order, into one
 * key made from seven string fields.
 */
package auth.oidc;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.JwkSet;

public final class JwksParser extends JsonResponseParser<JwkSet> {


    @Override
    public final JwkSet parseJson(JSONObject json) throws JSONException {

        final List<JwkSet.Jwk> jwks = new ArrayList<>();

        final JSONArray keys = json.getJSONArray("keys");

        // An empty "keys" array yields a set with no keys; a missing "keys" member throws instead.
        for (int i=0; i<keys.length(); i++) {

            final JSONObject key = keys.getJSONObject(i);

            // Each getString throws when its field is absent, so one entry lacking, say, "crv"
            // fails the whole parse.
            jwks.add(new JwkSet.Jwk.Builder()
                .keyType(key.getString("kty"))
                .algorithm(key.getString("alg"))
                .use(key.getString("use"))
                .keyId(key.getString("kid"))
                .curve(key.getString("crv"))
                .x(key.getString("x"))
                .y(key.getString("y"))
                .build());
        }

        return new JwkSet.Builder()
            .keys(jwks)
            .build();
    }

}
