/*
 * Provides one RestTemplate bean, built with default settings, for outbound HTTP calls, under the
 * mulan.rest property prefix.
 */
package red.mulan.boot.web.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.web.client.RestTemplate;

@ConfigurationProperties(prefix = "mulan.rest")
public class RestTemplateConfig {
    @Bean
    public RestTemplate restTemplate() {
        return new RestTemplate();
    }
}
