#version 120

uniform sampler2D DiffuseSampler;
uniform sampler2D PrevSampler;
uniform float BlendFactor;

varying vec2 texCoord;

void main() {
    gl_FragColor = vec4(mix(texture2D(DiffuseSampler, texCoord).rgb, texture2D(PrevSampler, texCoord).rgb, BlendFactor), 1.0);
}
