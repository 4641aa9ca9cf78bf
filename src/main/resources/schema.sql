CREATE DATABASE IF NOT EXISTS jeux;
USE jeux;
CREATE TABLE IF NOT EXISTS jeu (
    pk_jeu INT AUTO_INCREMENT PRIMARY KEY,
    nom VARCHAR(100)
);
CREATE TABLE IF NOT EXISTS commentaire (
    pk_commentaire INT AUTO_INCREMENT PRIMARY KEY,
    titre VARCHAR(100),
    text TEXT,
    note INT,
    date DATE,
    fk_utilisateur INT,
    fk_jeu INT NOT NULL,
    FOREIGN KEY (fk_jeu) REFERENCES jeu (pk_jeu)
);
CREATE USER IF NOT EXISTS 'jeux'@'localhost' IDENTIFIED BY 'jeux';
GRANT ALL ON jeux.* TO 'jeux'@'localhost';
