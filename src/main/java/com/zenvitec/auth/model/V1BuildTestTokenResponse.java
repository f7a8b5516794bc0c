/*
 * Holds one token string as a Gson-mapped model under the JSON key "token". The fluent token(...)
 * setter returns the same instance for chaining, and equals, hashCode and toString are all derived
 * from that single field.
 */
package com.zenvitec.auth.model;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class V1BuildTestTokenResponse {
  
  @SerializedName("token")
  private String token = null;

  public V1BuildTestTokenResponse token(String token) {
    this.token = token;
    return this;
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    V1BuildTestTokenResponse v1BuildTestTokenResponse = (V1BuildTestTokenResponse) o;
    // Two instances whose tokens are both null compare equal, because Objects.equals treats two
    // nulls as equal.
    return Objects.equals(this.token, v1BuildTestTokenResponse.token);
  }

  @Override
  public int hashCode() {
    return Objects.hash(token);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class V1BuildTestTokenResponse {\n");
    
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first so a multi-line value stays nested under "token:" in the
    // toString output.
    return o.toString().replace("\n", "\n    ");
  }

}
