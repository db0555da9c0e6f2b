/*
 * Binds the mulan.cors properties into four fields and builds from them a servlet CorsFilter bean
 * that applies one CORS policy to every request path. Each field defaults to the wildcard, except
 * credentials, which default to off.
 */
package red.mulan.boot.web.config;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.web.cors.CorsConfiguration;
import org.springframework.web.cors.UrlBasedCorsConfigurationSource;
import org.springframework.web.filter.CorsFilter;

@Data
@ConfigurationProperties(prefix = "mulan.cors")
public class CorsConfig {
    /**
     * Added as an origin pattern rather than a plain origin, so "*" stays usable even when
     * credentials are enabled.
     */
    private String allowedOriginPattern = "*";
    private Boolean allowCredentials = false;
    private String allowedMethod = "*";
    private String allowedHeader = "*";

    @Bean
    public CorsFilter corsFilter() {
        CorsConfiguration configuration = new CorsConfiguration();

        // 允许源
        configuration.addAllowedOriginPattern(allowedOriginPattern);
        configuration.setAllowCredentials(allowCredentials);
        configuration.addAllowedMethod(allowedMethod);
        configuration.addAllowedHeader(allowedHeader);

        UrlBasedCorsConfigurationSource configurationSource = new UrlBasedCorsConfigurationSource();
        configurationSource.registerCorsConfiguration("/**", configuration);

        return new CorsFilter(configurationSource);
    }
}
