/*
 * Maps a server metadata JSON document to a ServerMetadata object, reading four string fields and
 * three arrays converted to string lists.
 */
package auth.oidc;

import org.json.JSONException;
import org.json.JSONObject;

import model.ServerMetadata;
import util.JsonUtils;

public final class MetadataParser extends JsonResponseParser<ServerMetadata> {


    @Override
    public final ServerMetadata parseJson(JSONObject json) throws JSONException {

        // Every field is read with a throwing getter, so a document missing any one, such as
        // "jwks_uri", yields an IOException from the base class rather than partial metadata.
        return new ServerMetadata.Builder()
            .issuer(json.getString("issuer"))
            .authorizationEndpoint(json.getString("authorization_endpoint"))
            .tokenEndpoint(json.getString("token_endpoint"))
            .jwksUri(json.getString("jwks_uri"))
            .responseTypesSupported(JsonUtils.toStringList(json.getJSONArray("response_types_supported")))
            .subjectTypesSupported(JsonUtils.toStringList(json.getJSONArray("subject_types_supported")))
            .idTokenSigningAlgValuesSupported(JsonUtils.toStringList(json.getJSONArray("id_token_signing_alg_values_supported")))
            .build();

    }

}
